/*
 * Builds ActivityPowerCoolingAnimationBinding for its layout. mapBindings fills a five-slot array
 * from the ids in sViewsWithIds, with the root at slot 0. The private constructor casts slots 1 to
 * 4 straight into the four superclass fields, clears the root's tag, attaches this binding to the
 * root and asks for the first pass. Afterwards the only state is mDirtyFlags, which invalidateAll
 * sets to 0x1, executeBindings clears and hasPendingBindings tests under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class ActivityPowerCoolingAnimationBindingImpl extends ActivityPowerCoolingAnimationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_power_good, 1);
        sViewsWithIds.put(R.id.rcv_app_list, 2);
        sViewsWithIds.put(R.id.tv_length, 3);
        sViewsWithIds.put(R.id.tv_temp, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPowerCoolingAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPowerCoolingAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * Every variable id is accepted and ignored, since the layout declares none.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * No fields are observed, so no change can make the binding dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
