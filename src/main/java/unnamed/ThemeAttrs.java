package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttrs {
  /**
   * Resolves a theme attribute from a view's theme using the provided {@code attrId}, throwing if
   * it isn't set.
   */
  public static int resolveThemeColor(@NonNull View view, @AttrRes int attrId) {
    return resolveAttrOrThrow(view.getContext(), attrId, view.getClass().getCanonicalName());
  }

  /**
   * Attempts to resolve a theme attribute or throws an exception if the theme attribute wasn't
   * found.
   */
  public static int resolveAttrOrThrow(
      @NonNull Context context, @AttrRes int attrRes, @NonNull String componentClassName) {
    // A null result means the theme lacks the attribute; the message names it by resource name
    // rather than by raw id.
    TypedValue typedValue = resolveTypedValue(context, attrRes);
    if (typedValue == null) {
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
              componentClassName, context.getResources().getResourceName(attrRes)));
    }
    // Raw data is returned whatever its value type, so the caller must know how to read it.
    return typedValue.data;
  }

  /** Resolves a boolean theme attribute, returning {@code defaultValue} if it isn't a boolean. */
  public static boolean resolveBoolean(
      @NonNull Context context, @AttrRes int attrRes, boolean defaultValue) {
    TypedValue typedValue = resolveTypedValue(context, attrRes);
    // Any other type, such as an integer, falls back to defaultValue rather than being read as
    // true or false.
    if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
      return typedValue.data != 0;
    }
    return defaultValue;
  }

  @Nullable
  public static TypedValue resolveTypedValue(@NonNull Context context, @AttrRes int attrRes) {
    TypedValue typedValue = new TypedValue();
    // Passing true follows references, so data holds the final value rather than a reference id.
    if (context.getTheme().resolveAttribute(attrRes, typedValue, true)) {
      return typedValue;
    } else {
      return null;
    }
  }
}
