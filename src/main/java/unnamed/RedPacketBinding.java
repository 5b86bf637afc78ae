/*
 * Abstract binding for the red-packet screen. Its constructor receives every view the code reads
 * and stores each in a final field for the binding's life. The parameters follow the alphabetical
 * order of the field names: ivBack, the seven day images, progressBar, the two RecyclerViews,
 * tvAmount, the seven day texts and then the remaining text views. A subclass must pass its views
 * in exactly that order, since neighbouring parameters of one type would otherwise swap silently.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout activity_red_packet: one field for each view the code reads. */
public abstract class RedPacketBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    /**
     * ivDay1 to ivDay7 and tvDay1 to tvDay7 are separate fields rather than arrays, so code that
     * updates every day must name each field.
     */
    @NonNull public final ImageView ivDay1;
    @NonNull public final ImageView ivDay2;
    @NonNull public final ImageView ivDay3;
    @NonNull public final ImageView ivDay4;
    @NonNull public final ImageView ivDay5;
    @NonNull public final ImageView ivDay6;
    @NonNull public final ImageView ivDay7;
    @NonNull public final ProgressBar progressBar;
    /**
     * Both RecyclerViews are stored as given, with no layout manager or adapter set here, so the
     * screen has to attach those before either shows rows.
     */
    @NonNull public final RecyclerView rvRewardRecords;
    @NonNull public final RecyclerView rvWithdrawNews;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvDay1;
    @NonNull public final TextView tvDay2;
    @NonNull public final TextView tvDay3;
    @NonNull public final TextView tvDay4;
    @NonNull public final TextView tvDay5;
    @NonNull public final TextView tvDay6;
    @NonNull public final TextView tvDay7;
    @NonNull public final TextView tvExpireTip;
    @NonNull public final TextView tvRemainTip;
    @NonNull public final TextView tvReward;
    @NonNull public final TextView tvRewardCount;
    @NonNull public final TextView tvRule;
    @NonNull public final TextView tvUsedUp;
    @NonNull public final TextView tvWithdraw;

    protected RedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            ImageView ivDay1, ImageView ivDay2, ImageView ivDay3, ImageView ivDay4, ImageView ivDay5,
            ImageView ivDay6, ImageView ivDay7, ProgressBar progressBar, RecyclerView rvRewardRecords,
            RecyclerView rvWithdrawNews, TextView tvAmount, TextView tvDay1, TextView tvDay2, TextView tvDay3,
            TextView tvDay4, TextView tvDay5, TextView tvDay6, TextView tvDay7, TextView tvExpireTip,
            TextView tvRemainTip, TextView tvReward, TextView tvRewardCount, TextView tvRule,
            TextView tvUsedUp, TextView tvWithdraw) {
        // The super call runs first, as Java requires, so ViewDataBinding holds the root before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDay1 = ivDay1;
        this.ivDay2 = ivDay2;
        this.ivDay3 = ivDay3;
        this.ivDay4 = ivDay4;
        this.ivDay5 = ivDay5;
        this.ivDay6 = ivDay6;
        this.ivDay7 = ivDay7;
        this.progressBar = progressBar;
        this.rvRewardRecords = rvRewardRecords;
        this.rvWithdrawNews = rvWithdrawNews;
        this.tvAmount = tvAmount;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvExpireTip = tvExpireTip;
        this.tvRemainTip = tvRemainTip;
        this.tvReward = tvReward;
        this.tvRewardCount = tvRewardCount;
        this.tvRule = tvRule;
        this.tvUsedUp = tvUsedUp;
        this.tvWithdraw = tvWithdraw;
    }
}
