/*
 * Exposes the animation layout's container, Lottie view and progress text as final fields. The
 * constructor sets them once, after ViewDataBinding's own setup. Only a subclass can build it,
 * because the class is abstract.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout activity_animation: one field for each view the code reads. */
public abstract class ActivityAnimationBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout clSplash;
    @NonNull public final LottieAnimationView lvBody;
    @NonNull public final TextView tvProgress;

    /**
     * The views arrive already found; this class does no lookup of its own.
     */
    protected ActivityAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSplash, LottieAnimationView lvBody, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSplash = clSplash;
        this.lvBody = lvBody;
        this.tvProgress = tvProgress;
    }
}
