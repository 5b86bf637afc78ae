/*
 * Builds the splash binding from an inflated root. mapBindings fills a three-slot array: slot 0
 * holds the root, and slots 1 and 2 hold the views named in sViewsWithIds. The private constructor
 * casts those two slots to the fields, and only a dirty flag is kept because nothing is bound by
 * expression.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.cssg.onetouch.R;

public class ActivityPowerSplashBindingImpl extends ActivityPowerSplashBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.splash_ad_container, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPowerSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPowerSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above and replaced here with this binding, so the
        // root can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * There are no expressions, so running the bindings only marks them done.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
