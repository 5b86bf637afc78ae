/*
 * Concrete binding for the settings layout. The public constructor has mapBindings walk the
 * inflated root into a 13-slot array: slot 0 holds the root and slots 1 to 12 hold the views
 * listed in sViewsWithIds. The private constructor casts those slots into
 * FragmentSettingsBinding's typed view fields. The layout binds no variables or observed fields,
 * so the dirty flag only records that a rebind was requested, and executeBindings clears it
 * without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.cssg.onetouch.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    /**
     * Each id's slot number must match the index cast in the private constructor; changing one
     * without the other hands a view to the wrong field or fails the cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.feedback_item, 2);
        sViewsWithIds.put(R.id.length_item, 3);
        sViewsWithIds.put(R.id.message_item, 4);
        sViewsWithIds.put(R.id.permission_item, 5);
        sViewsWithIds.put(R.id.privacy_item, 6);
        sViewsWithIds.put(R.id.service_item, 7);
        sViewsWithIds.put(R.id.temperature_item, 8);
        sViewsWithIds.put(R.id.time_item, 9);
        sViewsWithIds.put(R.id.translator_item, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
        sViewsWithIds.put(R.id.up_to_date_item, 12);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
