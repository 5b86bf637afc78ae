/*
 * Abstract base for the splash loading include's binding; it adds no view fields and passes its
 * arguments straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout include_splash_layout_loading: no code reads its views. */
public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
    protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
