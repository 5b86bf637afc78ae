/*
 * Holds the unit-convert screen's binding without view fields; the root, kept by the superclass,
 * is its only view.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_unit_convert: no code reads its views. */
public abstract class ActivityUnitConvertBinding extends ViewDataBinding {
    protected ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
