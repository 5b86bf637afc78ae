/*
 * Data-binding holder that exposes a page layout's views as non-null final fields. These cover the
 * root, content, header and footer layouts, a list, title, subtitle, price and detail texts,
 * several progress bars, loading and empty animations, and a set of icon image views. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores each view in its field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final ProgressBar syncProgress;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView infoIcon;

  /**
   * The parameter order is neither the field order nor grouped by type: loadingAnimation sits
   * between searchIcon and infoIcon, and rootLayout follows the three linear layouts. Many
   * neighbouring parameters share a type, so callers must follow this exact order, because a swap
   * compiles and binds the wrong view.
   */
  protected PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView backIcon, ImageView closeIcon, ImageView menuIcon,
      ImageView shareIcon, ImageView searchIcon, LottieAnimationView loadingAnimation,
      ImageView infoIcon, LinearLayout contentLayout, LinearLayout footerLayout,
      LinearLayout headerLayout, ConstraintLayout rootLayout, LottieAnimationView emptyAnimation,
      ProgressBar progressBar, ProgressBar refreshProgress, ProgressBar syncProgress,
      ProgressBar downloadProgress, ProgressBar uploadProgress, RecyclerView itemList,
      TextView titleText, TextView subtitleText, TextView priceText, TextView detailText) {
    // Views are assigned only after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.loadingAnimation = loadingAnimation;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.progressBar = progressBar;
    this.refreshProgress = refreshProgress;
    this.syncProgress = syncProgress;
    this.downloadProgress = downloadProgress;
    this.uploadProgress = uploadProgress;
    this.emptyAnimation = emptyAnimation;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.shareIcon = shareIcon;
    this.searchIcon = searchIcon;
    this.infoIcon = infoIcon;
  }
}
