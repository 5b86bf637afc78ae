/*
 * Holds direct references to the twelve views of the power-save screen, so code can reach them
 * without looking them up. ActivityPowerSaveBindingImpl finds the views and passes them to the
 * constructor, and the fields never change after that.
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

/** The binding of layout activity_power_save: one field for each view the code reads. */
public abstract class ActivityPowerSaveBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView ivBack;
    /**
     * ivPowerGoods is a LottieAnimationView like lottie, so it takes Lottie animation calls, not
     * only an image.
     */
    @NonNull public final LottieAnimationView ivPowerGoods;
    @NonNull public final ConstraintLayout llSplash;
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final View maskView;
    @NonNull public final RecyclerView rvApp;
    @NonNull public final RecyclerView rvFunction;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSleepCount;
    @NonNull public final TextView tvSleepProgress;
    @NonNull public final TextView tvStandbyTime;

    /**
     * Views arrive in field order after the superclass arguments. The Impl passes 0 for
     * _localFieldCount because the layout watches no observable variables.
     */
    protected ActivityPowerSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView ivBack, LottieAnimationView ivPowerGoods,
            ConstraintLayout llSplash, LottieAnimationView lottie, View maskView, RecyclerView rvApp,
            RecyclerView rvFunction, TextView tvProgress, TextView tvSleepCount, TextView tvSleepProgress,
            TextView tvStandbyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.ivPowerGoods = ivPowerGoods;
        this.llSplash = llSplash;
        this.lottie = lottie;
        this.maskView = maskView;
        this.rvApp = rvApp;
        this.rvFunction = rvFunction;
        this.tvProgress = tvProgress;
        this.tvSleepCount = tvSleepCount;
        this.tvSleepProgress = tvSleepProgress;
        this.tvStandbyTime = tvStandbyTime;
    }
}
