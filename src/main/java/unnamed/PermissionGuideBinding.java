/*
 * Abstract binding for the permission guide screen. The constructor stores btnOpen, lottieView and
 * tvTitle in final fields in the order it receives them. A subclass must therefore pass these
 * views in that same order, after the component, root and local field count that go to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout activity_permission_guide: one field for each view the code reads. */
public abstract class PermissionGuideBinding extends ViewDataBinding {
    @NonNull public final Button btnOpen;
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final TextView tvTitle;

    protected PermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOpen, LottieAnimationView lottieView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.lottieView = lottieView;
        this.tvTitle = tvTitle;
    }
}
