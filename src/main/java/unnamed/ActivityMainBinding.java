/*
 * Exposes three views of activity_main as final fields: a RelativeLayout, a LinearLayout named
 * tabLayout and a ViewPager2. The Impl subclass sets them once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The binding of layout activity_main: one field for each view the code reads. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final RelativeLayout rlSign;
    /**
     * Typed LinearLayout despite its name, so callers get no tab-layout API from it.
     */
    @NonNull public final LinearLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlSign, LinearLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSign = rlSign;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
