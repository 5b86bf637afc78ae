/*
 * Keeps nine views of activity_memory_clear in final fields, including a FrameLayout, two
 * LottieAnimationView fields and a RecyclerView, so screen code can use them without lookups. The
 * Impl subclass supplies them once through the protected constructor.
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

/** The binding of layout activity_memory_clear: one field for each view the code reads. */
public abstract class ActivityMemoryClearBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView ivBack;
    /**
     * A LottieAnimationView even though its name starts with iv, whereas ivBack is a plain
     * ImageView.
     */
    @NonNull public final LottieAnimationView ivPowerGood;
    @NonNull public final ConstraintLayout llSplash;
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final RecyclerView rcvBatteryFunction;
    @NonNull public final TextView tvPercentage;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSize;

    /**
     * Argument order must match the field order. The three TextViews at the end of the list share
     * a type, so swapping them compiles but binds the wrong views.
     */
    protected ActivityMemoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView ivBack, LottieAnimationView ivPowerGood,
            ConstraintLayout llSplash, LottieAnimationView lottie, RecyclerView rcvBatteryFunction,
            TextView tvPercentage, TextView tvProgress, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.ivPowerGood = ivPowerGood;
        this.llSplash = llSplash;
        this.lottie = lottie;
        this.rcvBatteryFunction = rcvBatteryFunction;
        this.tvPercentage = tvPercentage;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
    }
}
