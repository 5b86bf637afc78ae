/*
 * Holds seven views of activity_kill_background_app as final fields, two of them
 * LottieAnimationView. The Impl subclass sets them once through the protected constructor, and
 * screen code reads them directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout activity_kill_background_app: one field for each view the code reads. */
public abstract class ActivityKillBackgroundAppBinding extends ViewDataBinding {
    /**
     * Typed LottieAnimationView despite the iv prefix, matching the cast the subclass applies to
     * its slot.
     */
    @NonNull public final LottieAnimationView ivPowerGood;
    @NonNull public final ConstraintLayout llSplash;
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final RecyclerView rcvAppList;
    @NonNull public final TextView tvAppSize;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSize;

    /**
     * Arguments must follow field order. The three TextViews at the end share a type, so a swap
     * among them would still compile.
     */
    protected ActivityKillBackgroundAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView ivPowerGood, ConstraintLayout llSplash, LottieAnimationView lottie,
            RecyclerView rcvAppList, TextView tvAppSize, TextView tvProgress, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPowerGood = ivPowerGood;
        this.llSplash = llSplash;
        this.lottie = lottie;
        this.rcvAppList = rcvAppList;
        this.tvAppSize = tvAppSize;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
    }
}
