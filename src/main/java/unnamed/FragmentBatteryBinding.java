/*
 * Declares the typed views of the battery screen: percentage and status texts, separate hour and
 * minute texts, fast, slow and recycler indicators that each have an image and an animation view,
 * two lists and a feed frame. A subclass passes every view in once through the constructor, so the
 * screen reads the fields directly instead of looking views up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/** The binding of layout fragment_battery: one field for each view the code reads. */
public abstract class FragmentBatteryBinding extends ViewDataBinding {
    @NonNull public final LottieAnimationView batteryBg;
    @NonNull public final LinearLayout chargingInfoLayout;
    @NonNull public final FrameLayout feedContainer;
    @NonNull public final ImageView ivBattery;
    @NonNull public final ImageView ivFastCharge;
    @NonNull public final ImageView ivMessageCenter;
    @NonNull public final ImageView ivRecycler;
    @NonNull public final ImageView ivSlowCharge;
    @NonNull public final LottieAnimationView lottieFast;
    @NonNull public final LottieAnimationView lottieRecycler;
    @NonNull public final LottieAnimationView lottieSlow;
    /**
     * There are two separate RecyclerViews with near-identical names, and using one in place of
     * the other binds the wrong list.
     */
    @NonNull public final RecyclerView rcvBatteryFunction;
    @NonNull public final RecyclerView rvBatteryFunction;
    @NonNull public final TextView tvBatteryPercent;
    @NonNull public final TextView tvChargeStatus;
    /**
     * Hours and minutes are separate views, so callers must split a minute count themselves; 135
     * becomes 2 and 15.
     */
    @NonNull public final TextView tvRemainingHours;
    @NonNull public final TextView tvRemainingMinutes;

    /**
     * Parameters follow the fields in alphabetical order and must match
     * FragmentBatteryBindingImpl's slot casts. Many share a type, so a shifted argument still
     * compiles but silently swaps views.
     */
    protected FragmentBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView batteryBg, LinearLayout chargingInfoLayout, FrameLayout feedContainer,
            ImageView ivBattery, ImageView ivFastCharge, ImageView ivMessageCenter, ImageView ivRecycler,
            ImageView ivSlowCharge, LottieAnimationView lottieFast, LottieAnimationView lottieRecycler,
            LottieAnimationView lottieSlow, RecyclerView rcvBatteryFunction, RecyclerView rvBatteryFunction,
            TextView tvBatteryPercent, TextView tvChargeStatus, TextView tvRemainingHours,
            TextView tvRemainingMinutes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryBg = batteryBg;
        this.chargingInfoLayout = chargingInfoLayout;
        this.feedContainer = feedContainer;
        this.ivBattery = ivBattery;
        this.ivFastCharge = ivFastCharge;
        this.ivMessageCenter = ivMessageCenter;
        this.ivRecycler = ivRecycler;
        this.ivSlowCharge = ivSlowCharge;
        this.lottieFast = lottieFast;
        this.lottieRecycler = lottieRecycler;
        this.lottieSlow = lottieSlow;
        this.rcvBatteryFunction = rcvBatteryFunction;
        this.rvBatteryFunction = rvBatteryFunction;
        this.tvBatteryPercent = tvBatteryPercent;
        this.tvChargeStatus = tvChargeStatus;
        this.tvRemainingHours = tvRemainingHours;
        this.tvRemainingMinutes = tvRemainingMinutes;
    }
}
