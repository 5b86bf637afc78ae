/*
 * Holds the activity_wx layout's binding with no view fields; only the root, kept by the
 * superclass, is reachable.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_wx: no code reads its views. */
public abstract class ActivityWxBinding extends ViewDataBinding {
    protected ActivityWxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
