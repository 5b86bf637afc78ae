/*
 * Builds ActivityPowerCoolingBinding for its layout by mapping thirteen view ids to slots, letting
 * mapBindings fill a fourteen-slot array and casting each slot into the superclass constructor.
 * Slot numbers follow the order of the static block, not the order of the superclass fields, so
 * the constructor reads them out of sequence. After construction the root is tagged and a first
 * pass is requested. The layout has no variables or observed fields, so the other methods only
 * manage dirtyFlags under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cssg.onetouch.R;

public class ActivityPowerCoolingBindingImpl extends ActivityPowerCoolingBinding {
    
    /**
     * Null because the layout includes no other binding layouts, so mapBindings maps only the ids
     * in VIEW_IDS.
     */
    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The root view from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so bindings count as pending until invalidateAll resets the flags
     * to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        // Each value is this view's slot in the bindings array. Slot 0 holds the root, so values
        // start at 1, must be unique, and must stay below the 14 slots passed to mapBindings.
        VIEW_IDS.put(R.id.ll_splash, 1);
        VIEW_IDS.put(R.id.lottie, 2);
        // tv_progress and tv_size (slot 11) take their ids from a second resource class rather
        // than this package's R.
        VIEW_IDS.put(com.jallenia.ad.R.id.tv_progress, 3);
        VIEW_IDS.put(R.id.tv_tips, 4);
        VIEW_IDS.put(R.id.ivPowerCoolingTop, 5);
        VIEW_IDS.put(R.id.llPowerCoolingTitle, 6);
        VIEW_IDS.put(R.id.iv_back, 7);
        VIEW_IDS.put(R.id.llPowerCoolingContent, 8);
        VIEW_IDS.put(R.id.iv_power_good, 9);
        VIEW_IDS.put(R.id.tv_percentage, 10);
        VIEW_IDS.put(com.jallenia.ad.R.id.tv_size, 11);
        VIEW_IDS.put(R.id.rcv_battery_function, 12);
        // For example, the view with id ll_ad_content lands in bindings[13], which the constructor
        // casts to LinearLayout and passes as adContainer.
        VIEW_IDS.put(R.id.ll_ad_content, 13);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables. Every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
    public ActivityPowerCoolingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the 13 ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private ActivityPowerCoolingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (LottieAnimationView) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, and the next line then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pass runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so a change never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the dirty flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings pass, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so this object's monitor is not held while the rebind
        // is scheduled.
        requestRebind();
    }
}
