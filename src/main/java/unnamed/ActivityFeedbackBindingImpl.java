/*
 * Builds the feedback binding. mapBindings walks the root into a 5-slot array using the four-entry
 * id table. The private constructor casts slots 1 to 4 and hands them to ActivityFeedBackBinding.
 * Then the root tag is cleared, the binding is stored on the root and a first bind is requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.cssg.onetouch.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedBackBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // et and et_wechat take slots 1 and 2, which the constructor passes as the first and
        // second EditText. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.et, 1);
        sViewsWithIds.put(R.id.et_wechat, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_submit, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Runs the scheduled bind. With nothing to set, it only marks the binding clean.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
