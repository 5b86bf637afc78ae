/*
 * Keeps typed references to twelve views of activity_cache_clearing, including three
 * LottieAnimationView fields and a FrameLayout, so screen code can use them directly. The Impl
 * subclass looks the views up and passes them to the protected constructor, which writes each
 * final field exactly once. The fields never change afterwards.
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

/** The binding of layout activity_cache_clearing: one field for each view the code reads. */
public abstract class ActivityCacheClearingBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ConstraintLayout clBatteryFunction;
    @NonNull public final ConstraintLayout clSplash;
    @NonNull public final ImageView ivBack;
    /**
     * Typed LottieAnimationView even though its name starts with iv, so callers get the animation
     * API on it.
     */
    @NonNull public final LottieAnimationView ivCacheClear;
    @NonNull public final LottieAnimationView lvBody;
    @NonNull public final LottieAnimationView lvClearSuccess;
    @NonNull public final RecyclerView rcvBatteryFunction;
    @NonNull public final TextView tvPercentage;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSize;
    @NonNull public final TextView tvSize1;

    /**
     * Parameters follow both the field order and the slot order of the subclass. Several
     * neighbouring parameters share a type (three Lottie views, four TextViews), so a swapped
     * argument still compiles and only shows up when the wrong view is used.
     */
    protected ActivityCacheClearingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ConstraintLayout clBatteryFunction, ConstraintLayout clSplash,
            ImageView ivBack, LottieAnimationView ivCacheClear, LottieAnimationView lvBody,
            LottieAnimationView lvClearSuccess, RecyclerView rcvBatteryFunction, TextView tvPercentage,
            TextView tvProgress, TextView tvSize, TextView tvSize1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.clBatteryFunction = clBatteryFunction;
        this.clSplash = clSplash;
        this.ivBack = ivBack;
        this.ivCacheClear = ivCacheClear;
        this.lvBody = lvBody;
        this.lvClearSuccess = lvClearSuccess;
        this.rcvBatteryFunction = rcvBatteryFunction;
        this.tvPercentage = tvPercentage;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
        this.tvSize1 = tvSize1;
    }
}
