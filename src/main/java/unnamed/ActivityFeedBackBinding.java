/*
 * Exposes the feedback layout's two text inputs, its back image and its submit container as final
 * fields. The Impl subclass fills them once through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_feedback: one field for each view the code reads. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull public final EditText et;
    @NonNull public final EditText etWechat;
    @NonNull public final ImageView ivBack;
    @NonNull public final RelativeLayout rlSubmit;

    /**
     * Both EditText arguments share a type, so passing et and etWechat in swapped order would
     * still compile.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et,
            EditText etWechat, ImageView ivBack, RelativeLayout rlSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.etWechat = etWechat;
        this.ivBack = ivBack;
        this.rlSubmit = rlSubmit;
    }
}
