/*
 * Builds the activity_memory_clear binding. Nine ids map to slots 1 to 9, and mapBindings returns
 * a 10-slot array with the root at slot 0. The private constructor casts each slot to its view
 * type and hands the views to ActivityMemoryClearBinding in order. It then clears the root's
 * layout tag, stores this binding on the root and requests a bind, which only resets the dirty
 * flags.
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

public class ActivityMemoryClearBindingImpl extends ActivityMemoryClearBinding {
    /**
     * Slot order here is the argument order below. For example, lottie at slot 5 becomes the fifth
     * view argument, the lottie field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_power_good, 3);
        sViewsWithIds.put(R.id.ll_splash, 4);
        sViewsWithIds.put(R.id.lottie, 5);
        sViewsWithIds.put(R.id.rcv_battery_function, 6);
        sViewsWithIds.put(R.id.tv_percentage, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.tv_size, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMemoryClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMemoryClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag write happens under the instance lock, the same lock that hasPendingBindings and
     * executeBindings take.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
