/*
 * Data-binding holder that exposes a search bar's views as non-null final fields: the root, input
 * field, suggestion layout, clear and search icons, and several status texts. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The parameters run root, input, clear icon, search icon, suggestion layout, then cancel,
   * result, hint, count and error text. Adjacent parameters of the same type compile when swapped,
   * so callers must keep this order.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText inputField, ImageView clearIcon, ImageView searchIcon,
      LinearLayout suggestionLayout, TextView cancelText, TextView resultText, TextView hintText,
      TextView countText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.suggestionLayout = suggestionLayout;
    this.cancelText = cancelText;
    this.resultText = resultText;
    this.hintText = hintText;
    this.countText = countText;
    this.errorText = errorText;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
  }
}
