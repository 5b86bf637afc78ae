/*
 * Gives the splash screen direct references to its progress bar and ad container, both set once by
 * the constructor that ActivityPowerSplashBindingImpl calls after finding them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_power_splash: one field for each view the code reads. */
public abstract class ActivityPowerSplashBinding extends ViewDataBinding {
    @NonNull public final ProgressBar progressBar;
    @NonNull public final FrameLayout splashAdContainer;

    /**
     * The two views come in field order after the superclass arguments.
     */
    protected ActivityPowerSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, FrameLayout splashAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.splashAdContainer = splashAdContainer;
    }
}
