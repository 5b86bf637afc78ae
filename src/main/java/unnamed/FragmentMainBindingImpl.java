/*
 * Finds the main screen's fifteen views once at construction through the id-to-slot table and
 * passes them to FragmentMainBinding in slot order. With no bound variables, the dirty flag only
 * records whether a rebind is pending, and executing bindings just clears it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * iv_battery also appears in the battery screen's table. Each table is searched only under its
     * own root view, so the two never meet.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_power_save, 1);
        sViewsWithIds.put(R.id.fl_countdown, 2);
        sViewsWithIds.put(R.id.fl_device_info, 3);
        sViewsWithIds.put(R.id.fl_feed_ad, 4);
        sViewsWithIds.put(R.id.iv_battery, 5);
        sViewsWithIds.put(R.id.iv_message, 6);
        sViewsWithIds.put(R.id.iv_notification, 7);
        sViewsWithIds.put(R.id.lav_people_run, 8);
        sViewsWithIds.put(R.id.ll_top_battery, 9);
        sViewsWithIds.put(R.id.rv_menu, 10);
        sViewsWithIds.put(R.id.tv_battery_detail, 11);
        sViewsWithIds.put(R.id.tv_battery_level, 12);
        sViewsWithIds.put(R.id.tv_capacity, 13);
        sViewsWithIds.put(R.id.tv_temp, 14);
        sViewsWithIds.put(R.id.tv_voltage, 15);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to one.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at slot 0 plus 15 views; keep it one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LottieAnimationView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view later.
        setRootTag(root);
        // Schedules the first rebind, after all the fields are set.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * True from construction until executeBindings runs.
     */
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * Reports any variable id as set without storing it.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    /**
     * No observable fields are registered, so no change ever marks this binding dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
