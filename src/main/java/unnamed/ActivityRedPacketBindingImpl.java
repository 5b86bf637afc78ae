/*
 * Builds the red-packet screen's binding from an inflated root and passes its twenty-six views to
 * the RedPacketBinding constructor. mapBindings looks up each id in sViewsWithIds and stores the
 * view at that slot of a 27-entry array, with slot 0 holding the root. The private constructor
 * casts slots 1 to 26 in order. The layout has no expressions, so the rebind methods track only a
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.sign_utils.R;

public class ActivityRedPacketBindingImpl extends RedPacketBinding {
    /**
     * Slot order: 1 is the back image, 2 to 8 the seven day images, 9 the progress bar, 10 and 11
     * the two lists, and 12 to 26 the text views. Moving an entry means changing the matching cast
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_day1, 2);
        sViewsWithIds.put(R.id.iv_day2, 3);
        sViewsWithIds.put(R.id.iv_day3, 4);
        sViewsWithIds.put(R.id.iv_day4, 5);
        sViewsWithIds.put(R.id.iv_day5, 6);
        sViewsWithIds.put(R.id.iv_day6, 7);
        sViewsWithIds.put(R.id.iv_day7, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.rv_reward_records, 10);
        sViewsWithIds.put(R.id.rv_withdraw_news, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.tv_day1, 13);
        sViewsWithIds.put(R.id.tv_day2, 14);
        sViewsWithIds.put(R.id.tv_day3, 15);
        sViewsWithIds.put(R.id.tv_day4, 16);
        sViewsWithIds.put(R.id.tv_day5, 17);
        sViewsWithIds.put(R.id.tv_day6, 18);
        sViewsWithIds.put(R.id.tv_day7, 19);
        sViewsWithIds.put(R.id.tv_expire_tip, 20);
        sViewsWithIds.put(R.id.tv_remain_tip, 21);
        sViewsWithIds.put(R.id.tv_reward, 22);
        sViewsWithIds.put(R.id.tv_reward_count, 23);
        sViewsWithIds.put(R.id.tv_rule, 24);
        sViewsWithIds.put(R.id.tv_used_up, 25);
        sViewsWithIds.put(R.id.tv_withdraw, 26);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus twenty-six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ActivityRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because no observable object is watched. Each cast must match the view
        // type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    /**
     * True from invalidateAll until executeBindings runs and zeroes the flag.
     */
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * No variables are declared, so the value is dropped, and true is returned for any id.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
