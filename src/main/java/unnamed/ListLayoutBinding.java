/*
 * Data-binding holder that exposes a list layout's views as non-null final fields: a list, empty
 * and header texts, and close and share buttons. The constructor hands the binding component, root
 * and local field count to ViewDataBinding and stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * The parameter order differs from the field order, and several parameters share a type, so
   * callers must pass close, share, list, empty and then header text; a swap would compile without
   * error.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView shareButton, RecyclerView itemList, TextView emptyText,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
  }
}
