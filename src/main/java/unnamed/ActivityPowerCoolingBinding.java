/*
 * Holds final references to the thirteen views of the power-cooling screen that other code reads,
 * filled once by a subclass through the protected constructor. ActivityPowerCoolingBindingImpl
 * looks the views up by id and passes them here in a slot order that differs from the field order.
 * Only that subclass decides which slot feeds each field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The binding of layout activity_power_cooling (its Impl is ActivityPowerCoolingBindingImpl). The feed-ad
 * container ll_ad_content is the field its user reads as adContainer.
 */
public abstract class ActivityPowerCoolingBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPowerCoolingTop;
    @NonNull public final LottieAnimationView ivPowerGood;
    /**
     * Typed as a LinearLayout, so the view found under ll_ad_content must be a LinearLayout or the
     * subclass's cast fails.
     */
    @NonNull public final LinearLayout adContainer;
    @NonNull public final LinearLayout llPowerCoolingContent;
    @NonNull public final LinearLayout llPowerCoolingTitle;
    /**
     * Receives slot 1, the ll_splash view, cast to ConstraintLayout.
     */
    @NonNull public final ConstraintLayout llSplash;
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final RecyclerView rcvBatteryFunction;
    @NonNull public final TextView tvPercentage;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSize;
    @NonNull public final TextView tvTips;

    /**
     * Parameters are positional, so adding or moving a view means changing this list, the field
     * list and the subclass's cast list together.
     */
    protected ActivityPowerCoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivPowerCoolingTop, LottieAnimationView ivPowerGood,
            LinearLayout adContainer, LinearLayout llPowerCoolingContent, LinearLayout llPowerCoolingTitle,
            ConstraintLayout llSplash, LottieAnimationView lottie, RecyclerView rcvBatteryFunction,
            TextView tvPercentage, TextView tvProgress, TextView tvSize, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPowerCoolingTop = ivPowerCoolingTop;
        this.ivPowerGood = ivPowerGood;
        this.adContainer = adContainer;
        this.llPowerCoolingContent = llPowerCoolingContent;
        this.llPowerCoolingTitle = llPowerCoolingTitle;
        this.llSplash = llSplash;
        this.lottie = lottie;
        this.rcvBatteryFunction = rcvBatteryFunction;
        this.tvPercentage = tvPercentage;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
        this.tvTips = tvTips;
    }
}
