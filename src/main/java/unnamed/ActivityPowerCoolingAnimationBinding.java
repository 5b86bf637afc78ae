/*
 * Holds final references to four views of a power-cooling animation screen, which a subclass
 * supplies once through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout activity_power_cooling_animation: one field for each view the code reads. */
public abstract class ActivityPowerCoolingAnimationBinding extends ViewDataBinding {
    @NonNull public final LottieAnimationView ivPowerGood;
    @NonNull public final RecyclerView rcvAppList;
    @NonNull public final TextView tvLength;
    @NonNull public final TextView tvTemp;

    /**
     * Arguments are matched by position, and ActivityPowerCoolingAnimationBindingImpl passes 0
     * observed fields and slots 1 to 4 in this order.
     */
    protected ActivityPowerCoolingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView ivPowerGood, RecyclerView rcvAppList, TextView tvLength, TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPowerGood = ivPowerGood;
        this.rcvAppList = rcvAppList;
        this.tvLength = tvLength;
        this.tvTemp = tvTemp;
    }
}
