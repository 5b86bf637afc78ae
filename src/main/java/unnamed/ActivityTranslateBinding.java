/*
 * Holds the translate screen's binding with no view fields, so only the root held by the
 * superclass is reachable through it.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_translate: no code reads its views. */
public abstract class ActivityTranslateBinding extends ViewDataBinding {
    protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
