/*
 * Binds a layout whose root is a ConstraintLayout. It locates 18 child views by id and hands them
 * to BaseBinding as typed fields. Pending work is tracked in a dirty-flag word: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports whether any bit remains, and
 * executeBindings clears it. No variables or observable fields are bound, so a rebind changes no
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.tools.R;

public class ToolsPageBinding extends BaseBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ktZuzKx, 1);
        sViewsWithIds.put(R.id.qN48ILFbG2, 2);
        sViewsWithIds.put(R.id.KvTdkGcv, 3);
        sViewsWithIds.put(R.id.nBqDnhMm, 4);
        sViewsWithIds.put(R.id.nal, 5);
        sViewsWithIds.put(R.id.vAkC1wr, 6);
        sViewsWithIds.put(R.id.ikqBF2, 7);
        sViewsWithIds.put(R.id.lY, 8);
        sViewsWithIds.put(R.id.vu, 9);
        sViewsWithIds.put(R.id.pWrbP4, 10);
        sViewsWithIds.put(R.id.pZoFtmnK, 11);
        sViewsWithIds.put(R.id.fRl6S, 12);
        sViewsWithIds.put(R.id.pF4h1v6Z, 13);
        sViewsWithIds.put(R.id.Mr, 14);
        sViewsWithIds.put(R.id.S3I6ESGf6, 15);
        sViewsWithIds.put(R.id.mFHVh3qpAL, 16);
        sViewsWithIds.put(R.id.ZES, 17);
        sViewsWithIds.put(R.id.HJDnYoUp, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ToolsPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Has mapBindings fill a 19-element array, the root plus the 18 ids above, with no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ToolsPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields. Views go in the order BaseBinding's
        // constructor expects, not slot order: e.g. the ImageView from slot 2 comes first, and the
        // RelativeLayout from slot 1 is seventeenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag used during view mapping, then setRootTag associates this binding
        // with root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
