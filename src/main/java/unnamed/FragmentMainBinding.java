/*
 * Declares the typed views of the main screen: battery level, detail, capacity, temperature and
 * voltage texts, three frames named for the countdown, device info and feed ad, a menu list,
 * header images and an animation view. A subclass passes every view in once through the
 * constructor, so screen code reads the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout fragment_main: one field for each view the code reads. */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout clPowerSave;
    @NonNull public final FrameLayout flCountdown;
    @NonNull public final FrameLayout flDeviceInfo;
    @NonNull public final FrameLayout flFeedAd;
    @NonNull public final ImageView ivBattery;
    @NonNull public final ImageView ivMessage;
    @NonNull public final ImageView ivNotification;
    @NonNull public final LottieAnimationView lavPeopleRun;
    /**
     * llTopBattery is a LinearLayout while ivBattery is an image, and changing either view's type
     * in the layout breaks the cast in the implementation.
     */
    @NonNull public final LinearLayout llTopBattery;
    @NonNull public final RecyclerView rvMenu;
    @NonNull public final TextView tvBatteryDetail;
    @NonNull public final TextView tvBatteryLevel;
    @NonNull public final TextView tvCapacity;
    @NonNull public final TextView tvTemp;
    @NonNull public final TextView tvVoltage;

    /**
     * Parameters follow the fields in alphabetical order, fixed by FragmentMainBindingImpl's casts
     * for slots 1 to 15. Several share a type, so a reordering still compiles but binds the wrong
     * view.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clPowerSave, FrameLayout flCountdown, FrameLayout flDeviceInfo,
            FrameLayout flFeedAd, ImageView ivBattery, ImageView ivMessage, ImageView ivNotification,
            LottieAnimationView lavPeopleRun, LinearLayout llTopBattery, RecyclerView rvMenu,
            TextView tvBatteryDetail, TextView tvBatteryLevel, TextView tvCapacity, TextView tvTemp,
            TextView tvVoltage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPowerSave = clPowerSave;
        this.flCountdown = flCountdown;
        this.flDeviceInfo = flDeviceInfo;
        this.flFeedAd = flFeedAd;
        this.ivBattery = ivBattery;
        this.ivMessage = ivMessage;
        this.ivNotification = ivNotification;
        this.lavPeopleRun = lavPeopleRun;
        this.llTopBattery = llTopBattery;
        this.rvMenu = rvMenu;
        this.tvBatteryDetail = tvBatteryDetail;
        this.tvBatteryLevel = tvBatteryLevel;
        this.tvCapacity = tvCapacity;
        this.tvTemp = tvTemp;
        this.tvVoltage = tvVoltage;
    }
}
