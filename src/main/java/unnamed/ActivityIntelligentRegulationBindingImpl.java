/*
 * Builds a binding for the intelligent regulation layout on top of PageLayoutBinding. A 23-entry
 * id table feeds mapBindings, which returns a 24-slot array with the root in slot 0. The private
 * constructor casts each slot and passes the views to PageLayoutBinding in slot order. It then
 * clears the root tag, records the binding on the root and requests the first bind. There are no
 * variables or observed fields, so binds only reset mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class ActivityIntelligentRegulationBindingImpl extends PageLayoutBinding {
    /**
     * The entries are not in alphabetical order; the slot number alone decides which constructor
     * argument each view becomes. Reordering entries without reordering the casts moves views
     * between fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_is, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_is_success, 3);
        sViewsWithIds.put(R.id.iv_keep, 4);
        sViewsWithIds.put(R.id.iv_light, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        // iv_power_good at slot 7 is cast to LottieAnimationView, while the other iv_ ids are cast
        // to ImageView. That id must therefore belong to a Lottie view in the layout, or
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.iv_power_good, 7);
        sViewsWithIds.put(R.id.iv_release, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.ll_footer, 10);
        sViewsWithIds.put(R.id.ll_header, 11);
        sViewsWithIds.put(R.id.ll_splash, 12);
        sViewsWithIds.put(R.id.lottie, 13);
        // pb1 to pb5 occupy slots 14 to 18 and are cast to ProgressBar in that order.
        sViewsWithIds.put(R.id.pb1, 14);
        sViewsWithIds.put(R.id.pb2, 15);
        sViewsWithIds.put(R.id.pb3, 16);
        sViewsWithIds.put(R.id.pb4, 17);
        sViewsWithIds.put(R.id.pb5, 18);
        sViewsWithIds.put(R.id.rcv_battery_function, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_progress, 21);
        sViewsWithIds.put(R.id.tv_percentage, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntelligentRegulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityIntelligentRegulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (LottieAnimationView) bindings[13]
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[15]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[17]
            , (ProgressBar) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the binding can later be recovered from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
