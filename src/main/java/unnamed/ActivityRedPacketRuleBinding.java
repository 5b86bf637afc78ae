/*
 * Gives the red-packet rule screen a direct reference to its finishButton image, set once by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_red_packet_rule: one field for each view the code reads. */
public abstract class ActivityRedPacketRuleBinding extends ViewDataBinding {
    @NonNull public final ImageView finishButton;

    /**
     * Takes the image after the superclass arguments.
     */
    protected ActivityRedPacketRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView finishButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
    }
}
