/*
 * Holds final references to seven views of a power-detail screen, two lists among them, which a
 * subclass supplies once through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout activity_power_detail: one field for each view the code reads. */
public abstract class ActivityPowerDetailBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final RecyclerView rcvPowerRank;
    /**
     * Separate from rcvPowerRank: the subclass fills it from slot 3, the rcv_remaining_available
     * view.
     */
    @NonNull public final RecyclerView rcvRemainingAvailable;
    @NonNull public final TextView tvBattery;
    @NonNull public final TextView tvHours;
    @NonNull public final TextView tvMinutes;
    @NonNull public final TextView tvSave;

    /**
     * Parameters are positional. ActivityPowerDetailBindingImpl passes slots 1 to 7 in this order
     * with 0 observed fields, so reordering here requires the same change there.
     */
    protected ActivityPowerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RecyclerView rcvPowerRank, RecyclerView rcvRemainingAvailable,
            TextView tvBattery, TextView tvHours, TextView tvMinutes, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rcvPowerRank = rcvPowerRank;
        this.rcvRemainingAvailable = rcvRemainingAvailable;
        this.tvBattery = tvBattery;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSave = tvSave;
    }
}
