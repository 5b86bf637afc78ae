/*
 * Holds final references to the thirteen views of a power-inspect screen that other code reads,
 * supplied once by a subclass through the protected constructor. The constructor runs the
 * ViewDataBinding setup before storing the views, and no field is reassigned afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout activity_power_inspect: one field for each view the code reads. */
public abstract class ActivityPowerInspectBinding extends ViewDataBinding {
    /**
     * A FrameLayout here, while ActivityPowerCoolingBinding types its adContainer as a
     * LinearLayout. Code that uses both fields can rely only on a common supertype such as
     * ViewGroup.
     */
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView ivBack;
    @NonNull public final LottieAnimationView ivPowerGood;
    /**
     * Receives slot 4, the ll_splash view, cast to ConstraintLayout.
     */
    @NonNull public final ConstraintLayout llSplash;
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final RecyclerView rcvBatteryFunction;
    @NonNull public final TextView tvBatteryStatus;
    @NonNull public final TextView tvCapacity;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvProlong;
    @NonNull public final TextView tvTemperature;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvVoltage;

    /**
     * Arguments are positional, and ActivityPowerInspectBindingImpl passes slots 1 to 13 in this
     * order and 0 observed fields.
     */
    protected ActivityPowerInspectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView ivBack, LottieAnimationView ivPowerGood,
            ConstraintLayout llSplash, LottieAnimationView lottie, RecyclerView rcvBatteryFunction,
            TextView tvBatteryStatus, TextView tvCapacity, TextView tvProgress, TextView tvProlong,
            TextView tvTemperature, TextView tvTips, TextView tvVoltage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.ivPowerGood = ivPowerGood;
        this.llSplash = llSplash;
        this.lottie = lottie;
        this.rcvBatteryFunction = rcvBatteryFunction;
        this.tvBatteryStatus = tvBatteryStatus;
        this.tvCapacity = tvCapacity;
        this.tvProgress = tvProgress;
        this.tvProlong = tvProlong;
        this.tvTemperature = tvTemperature;
        this.tvTips = tvTips;
        this.tvVoltage = tvVoltage;
    }
}
