/*
 * Holds the single view reference, backView, that callers of this layout use. A subclass finds the
 * view and passes it up once through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_battery_prolong: one field for each view the code reads. */
public abstract class ActivityBatteryProlongBinding extends ViewDataBinding {
    @NonNull public final ImageView backView;

    protected ActivityBatteryProlongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
    }
}
