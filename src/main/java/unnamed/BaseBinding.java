/*
 * Keeps the converter page's eighteen views as final fields that the constructor fills once. The
 * Impl passes them by position, so argument order, not name, decides which view lands in which
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The tools module's converter page binding (its Impl is ToolsPageBinding): a title bar, a tab
 * row and five value rows. No code reads the fields, so they are named by their place.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final EditText etValue1;
    @NonNull public final EditText etValue2;
    @NonNull public final EditText etValue3;
    @NonNull public final EditText etValue4;
    @NonNull public final EditText etValue5;
    @NonNull public final TextView tvResult1;
    @NonNull public final TextView tvResult2;
    /**
     * A Material TabLayout; the binding holds it but does not listen to it.
     */
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TextView tvUnit1;
    @NonNull public final TextView tvUnit2;
    @NonNull public final TextView tvUnit3;
    @NonNull public final TextView tvUnit4;
    @NonNull public final TextView tvUnit5;
    @NonNull public final TextView tvUnit6;
    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull public final View divider;
    @NonNull public final RelativeLayout rlTitle;
    @NonNull public final TextView tvTitle;

    /**
     * The order is: back image, five EditText inputs, two result texts, the TabLayout, six unit
     * texts, the divider, the title bar and the title text. There are six unit fields for five
     * inputs, so unit texts cannot pair one to one with inputs.
     */
    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            EditText etValue1, EditText etValue2, EditText etValue3, EditText etValue4, EditText etValue5,
            TextView tvResult1, TextView tvResult2, TabLayout tabLayout, TextView tvUnit1, TextView tvUnit2,
            TextView tvUnit3, TextView tvUnit4, TextView tvUnit5, TextView tvUnit6, View divider,
            RelativeLayout rlTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etValue1 = etValue1;
        this.etValue2 = etValue2;
        this.etValue3 = etValue3;
        this.etValue4 = etValue4;
        this.etValue5 = etValue5;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
        this.tabLayout = tabLayout;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvUnit3 = tvUnit3;
        this.tvUnit4 = tvUnit4;
        this.tvUnit5 = tvUnit5;
        this.tvUnit6 = tvUnit6;
        this.divider = divider;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }
}
