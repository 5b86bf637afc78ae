/*
 * Carries no view fields. The constructor only passes the binding component, root and local field
 * count up to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_ip: no code reads its views. */
public abstract class ActivityIpBinding extends ViewDataBinding {
    protected ActivityIpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
