/*
 * Builds ActivityPowerDetailBinding for its layout. The public constructor has mapBindings collect
 * the seven views listed in sViewsWithIds into an eight-slot array, and the private one casts
 * slots 1 to 7 into the superclass fields in the same order. It then clears the root's tag,
 * attaches this binding to the root and requests the first pass. The layout has no variables or
 * observed fields, so the other methods just set, read and clear mDirtyFlags under the object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cssg.onetouch.R;

public class ActivityPowerDetailBindingImpl extends ActivityPowerDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rcv_power_rank, 2);
        sViewsWithIds.put(R.id.rcv_remaining_available, 3);
        sViewsWithIds.put(R.id.tv_battery, 4);
        sViewsWithIds.put(R.id.tv_hours, 5);
        sViewsWithIds.put(R.id.tv_minutes, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    /**
     * All bits are set at first, so pending is reported before invalidateAll lowers the flags to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPowerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPowerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Binds nothing, and clearing the flags makes hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
