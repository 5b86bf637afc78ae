/*
 * Resolves the battery screen's seventeen views in one pass at construction and hands them to the
 * base class. The static id table gives each view a slot from 1 to 17, mapBindings fills an
 * 18-slot array with the root at slot 0, and the constructor casts each slot to its field type.
 * There are no bound variables, so rebinding only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class FragmentBatteryBindingImpl extends FragmentBatteryBinding {
    /**
     * Static and shared by every instance; it is filled once when the class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.battery_bg, 1);
        sViewsWithIds.put(R.id.charging_info_layout, 2);
        sViewsWithIds.put(R.id.feed_container, 3);
        sViewsWithIds.put(R.id.iv_battery, 4);
        sViewsWithIds.put(R.id.iv_fast_charge, 5);
        sViewsWithIds.put(R.id.iv_message_center, 6);
        sViewsWithIds.put(R.id.iv_recycler, 7);
        sViewsWithIds.put(R.id.iv_slow_charge, 8);
        sViewsWithIds.put(R.id.lottie_fast, 9);
        sViewsWithIds.put(R.id.lottie_recycler, 10);
        sViewsWithIds.put(R.id.lottie_slow, 11);
        sViewsWithIds.put(R.id.rcv_battery_function, 12);
        sViewsWithIds.put(R.id.rv_battery_function, 13);
        sViewsWithIds.put(R.id.tv_battery_percent, 14);
        sViewsWithIds.put(R.id.tv_charge_status, 15);
        sViewsWithIds.put(R.id.tv_remaining_hours, 16);
        sViewsWithIds.put(R.id.tv_remaining_minutes, 17);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor brings it down to a single
     * pending bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped views plus the root at slot 0, and it must stay one above the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[9]
            , (LottieAnimationView) bindings[10]
            , (LottieAnimationView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the only flag dirty and schedules a rebind; executeBindings then just clears the flag,
     * since nothing is written to the views.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * Accepts any variable id without storing it.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
