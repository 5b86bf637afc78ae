/*
 * Ties the permission-guide layout's button, Lottie animation view and title text to the fields of
 * PermissionGuideBinding. The public constructor has mapBindings collect them into four slots
 * using sViewsWithIds. The private one casts slots 1 to 3, hands them to the superclass in its
 * parameter order, tags the root and schedules the first pass. The remaining methods keep only the
 * dirty flag, since the layout has no variables or observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class ActivityPermissionGuideBindingImpl extends PermissionGuideBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_open, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, such as slot 1 not being a Button, fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
