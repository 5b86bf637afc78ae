/*
 * Builds the power-save binding from an inflated root. mapBindings walks the view tree once and
 * fills an array indexed by the numbers in sViewsWithIds, and the private constructor casts each
 * slot to its field. The layout has no expressions to evaluate, so invalidateAll and
 * executeBindings only set and clear a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class ActivityPowerSaveBindingImpl extends ActivityPowerSaveBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the views take
     * slots 1 to 12, and the casts in the constructor must use the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_power_goods, 3);
        sViewsWithIds.put(R.id.ll_splash, 4);
        sViewsWithIds.put(R.id.lottie, 5);
        sViewsWithIds.put(R.id.mask_view, 6);
        sViewsWithIds.put(R.id.rv_app, 7);
        sViewsWithIds.put(R.id.rv_function, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.tv_sleep_count, 10);
        sViewsWithIds.put(R.id.tv_sleep_progress, 11);
        sViewsWithIds.put(R.id.tv_standby_time, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1;
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPowerSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityPowerSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * requestRebind schedules a later executeBindings, so hasPendingBindings reads true in
     * between.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
