/*
 * Gives callers direct, typed access to ten views of activity_cache_clear. The Impl subclass finds
 * each view and hands all of them to the protected constructor, which stores each one once in a
 * final field. No field changes after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout activity_cache_clear: one field for each view the code reads. */
public abstract class ActivityCacheClearBinding extends ViewDataBinding {
    /**
     * First of ten fields, each filled from the matching slot of the subclass's bindings array.
     */
    @NonNull public final ConstraintLayout clSplash;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivSelect;
    @NonNull public final LottieAnimationView lvBody;
    @NonNull public final RecyclerView rcvBatteryFunction;
    @NonNull public final TextView tvClear;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSelect;
    @NonNull public final TextView tvSize;
    @NonNull public final TextView tvSizeNew;

    /**
     * The view arguments must arrive in the declared order. If two TextViews or two ImageViews
     * were swapped by a caller, the code would still compile but would bind the wrong views.
     */
    protected ActivityCacheClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSplash, ImageView ivBack, ImageView ivSelect, LottieAnimationView lvBody,
            RecyclerView rcvBatteryFunction, TextView tvClear, TextView tvProgress, TextView tvSelect,
            TextView tvSize, TextView tvSizeNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSplash = clSplash;
        this.ivBack = ivBack;
        this.ivSelect = ivSelect;
        this.lvBody = lvBody;
        this.rcvBatteryFunction = rcvBatteryFunction;
        this.tvClear = tvClear;
        this.tvProgress = tvProgress;
        this.tvSelect = tvSelect;
        this.tvSize = tvSize;
        this.tvSizeNew = tvSizeNew;
    }
}
