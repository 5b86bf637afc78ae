/*
 * Declares the typed views of the settings screen: eleven text rows and a frame for an ad. A
 * subclass supplies them in one constructor call, so each field is set once and then read directly
 * by screen code.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_settings: one field for each view the code reads. */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView feedbackItem;
    @NonNull public final TextView lengthItem;
    @NonNull public final TextView messageItem;
    @NonNull public final TextView permissionItem;
    @NonNull public final TextView privacyItem;
    @NonNull public final TextView serviceItem;
    @NonNull public final TextView temperatureItem;
    @NonNull public final TextView timeItem;
    @NonNull public final TextView translatorItem;
    /**
     * This is a separate view from upToDateItem, so writing the version into one leaves the other
     * unchanged.
     */
    @NonNull public final TextView tvVersion;
    @NonNull public final TextView upToDateItem;

    /**
     * Parameters follow the fields in alphabetical order. All but the first are TextViews, so a
     * swapped argument still compiles but binds the wrong row.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, TextView feedbackItem, TextView lengthItem, TextView messageItem,
            TextView permissionItem, TextView privacyItem, TextView serviceItem, TextView temperatureItem,
            TextView timeItem, TextView translatorItem, TextView tvVersion, TextView upToDateItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.feedbackItem = feedbackItem;
        this.lengthItem = lengthItem;
        this.messageItem = messageItem;
        this.permissionItem = permissionItem;
        this.privacyItem = privacyItem;
        this.serviceItem = serviceItem;
        this.temperatureItem = temperatureItem;
        this.timeItem = timeItem;
        this.translatorItem = translatorItem;
        this.tvVersion = tvVersion;
        this.upToDateItem = upToDateItem;
    }
}
