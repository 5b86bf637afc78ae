/*
 * Holds the views of the activity_currency layout as final fields, each set once by the
 * constructor from views passed in already found. The class is abstract, so a subclass must supply
 * those views. It does no lookup and no binding of its own. The screen's code reads and writes
 * these views directly.
 */
package com.cssg.onetouch.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_currency: one field for each view the code reads. */
public abstract class ActivityCurrencyBinding extends ViewDataBinding {
    @NonNull public final EditText crEtOne;
    @NonNull public final EditText crEtTwo;
    @NonNull public final ImageView crIvOne;
    @NonNull public final ImageView crIvTwo;
    @NonNull public final LinearLayout crSelectOne;
    @NonNull public final LinearLayout crSelectTwo;
    @NonNull public final TextView crTvOneName;
    @NonNull public final TextView crTvRate;
    @NonNull public final TextView crTvRateLabel;
    @NonNull public final TextView crTvRateUnit;
    @NonNull public final TextView crTvTwoName;
    @NonNull public final TextView tvBack;
    @NonNull public final TextView tvTitle;

    protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText crEtOne, EditText crEtTwo, ImageView crIvOne, ImageView crIvTwo, LinearLayout crSelectOne,
            LinearLayout crSelectTwo, TextView crTvOneName, TextView crTvRate, TextView crTvRateLabel,
            TextView crTvRateUnit, TextView crTvTwoName, TextView tvBack, TextView tvTitle) {
        // Java requires the base constructor to run first. The view fields are assigned only after
        // ViewDataBinding has done its setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.crEtOne = crEtOne;
        this.crEtTwo = crEtTwo;
        this.crIvOne = crIvOne;
        this.crIvTwo = crIvTwo;
        this.crSelectOne = crSelectOne;
        this.crSelectTwo = crSelectTwo;
        this.crTvOneName = crTvOneName;
        this.crTvRate = crTvRate;
        this.crTvRateLabel = crTvRateLabel;
        this.crTvRateUnit = crTvRateUnit;
        this.crTvTwoName = crTvTwoName;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }
}
