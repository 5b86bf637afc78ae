/*
 * Builds the currency screen's binding on top of ActivityCurrencyBinding from
 * com.cssg.onetouch.databinding. Thirteen view ids map to slots 1 to 13, and mapBindings collects
 * them into a 14-slot array with the root in slot 0. The private constructor casts the slots to
 * two EditTexts, two ImageViews, two LinearLayouts and seven TextViews, and passes them on in that
 * order. It then clears the root's layout tag, registers itself on the root and queues one bind,
 * which only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.cssg.onetouch.R;
import com.cssg.onetouch.databinding.ActivityCurrencyBinding;

public class ActivityCurrencyBindingImpl extends ActivityCurrencyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the alphabetical order of the ids and must match the parameter order
        // of the base constructor. For example, cr_select_one at slot 5 is cast to LinearLayout.
        sViewsWithIds.put(R.id.cr_et_one, 1);
        sViewsWithIds.put(R.id.cr_et_two, 2);
        sViewsWithIds.put(R.id.cr_iv_one, 3);
        sViewsWithIds.put(R.id.cr_iv_two, 4);
        sViewsWithIds.put(R.id.cr_select_one, 5);
        sViewsWithIds.put(R.id.cr_select_two, 6);
        sViewsWithIds.put(R.id.cr_tv_one_name, 7);
        sViewsWithIds.put(R.id.cr_tv_rate, 8);
        sViewsWithIds.put(R.id.cr_tv_rate_label, 9);
        sViewsWithIds.put(R.id.cr_tv_rate_unit, 10);
        sViewsWithIds.put(R.id.cr_tv_two_name, 11);
        sViewsWithIds.put(R.id.tv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus one for each of the 13 entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * The layout declares no variables, so the value is discarded. The result is true for any id.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
