/*
 * Builds the kill-background-app binding. Seven ids map to slots 1 to 7, and mapBindings returns
 * an 8-slot array with the root at slot 0. The private constructor casts each slot and passes the
 * views up in order. It then clears the root's tag, stores this binding on the root and schedules
 * the first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class ActivityKillBackgroundAppBindingImpl extends ActivityKillBackgroundAppBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 3 must both hold Lottie views, because the constructor casts them to
        // LottieAnimationView. Slot 2 must be a ConstraintLayout.
        sViewsWithIds.put(R.id.iv_power_good, 1);
        sViewsWithIds.put(R.id.ll_splash, 2);
        sViewsWithIds.put(R.id.lottie, 3);
        sViewsWithIds.put(R.id.rcv_app_list, 4);
        sViewsWithIds.put(R.id.tv_app_size, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKillBackgroundAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityKillBackgroundAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the root's tag; the layout tag was cleared just before this.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * With a local field count of 0 nothing is observed, so this never asks for a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
