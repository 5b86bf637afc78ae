/*
 * Holds final references to the nine views of a notification-clearing screen that other code
 * reads. A subclass looks the views up and hands them to the protected constructor. That
 * constructor runs the ViewDataBinding setup first and then stores each view, and the fields are
 * never reassigned after that.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout activity_notification_clear: one field for each view the code reads. */
public abstract class ActivityNotificationClearBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ConstraintLayout clSplash;
    @NonNull public final ImageView ivBack;
    @NonNull public final LottieAnimationView ivPowerGood;
    @NonNull public final LottieAnimationView lvBody;
    @NonNull public final RecyclerView rcvBatteryFunction;
    @NonNull public final TextView tvPercentage;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvSize;

    /**
     * The view arguments are taken by position, so a subclass must pass them in exactly this
     * order. _localFieldCount is the number of observed fields, and
     * ActivityNotificationClearBindingImpl passes 0.
     */
    protected ActivityNotificationClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ConstraintLayout clSplash, ImageView ivBack,
            LottieAnimationView ivPowerGood, LottieAnimationView lvBody, RecyclerView rcvBatteryFunction,
            TextView tvPercentage, TextView tvProgress, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.clSplash = clSplash;
        this.ivBack = ivBack;
        this.ivPowerGood = ivPowerGood;
        this.lvBody = lvBody;
        this.rcvBatteryFunction = rcvBatteryFunction;
        this.tvPercentage = tvPercentage;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
    }
}
