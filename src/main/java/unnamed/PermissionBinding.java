/*
 * Abstract binding for the permission screen. The constructor stores ivBack, tvEnabled and
 * tvEnableds in final fields, so a subclass must pass these views in that order after the
 * component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_permission: one field for each view the code reads. */
public abstract class PermissionBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvEnabled;
    @NonNull public final TextView tvEnableds;

    protected PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            TextView tvEnabled, TextView tvEnableds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvEnabled = tvEnabled;
        this.tvEnableds = tvEnableds;
    }
}
