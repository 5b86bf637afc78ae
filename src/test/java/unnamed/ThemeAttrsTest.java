/*
 * Checks ThemeAttrs.resolveThemeColor against a framework theme. A colour attribute that the theme
 * defines resolves to its ARGB value. One it leaves unset raises IllegalArgumentException, whose
 * message names the view class and the attribute.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ThemeAttrs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeAttrsTest {

    @Test
    public void resolvesThemeColourAndThrowsForMissingOne() {
        // Wrapping the context pins the theme, so the expected colour does not depend on whatever
        // theme the application itself carries.
        View view = new View(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.R.style.Theme_Material_Light));
        // Theme.Material.Light's colorAccent is @color/accent_material_light, #ff008577 in API 35.
        assertEquals(0xff008577, ThemeAttrs.resolveThemeColor(view, android.R.attr.colorAccent));
        try {
            // This attribute is expected to have no value in Theme.Material.Light, so it takes the
            // missing-value path instead of resolving.
            ThemeAttrs.resolveThemeColor(view, android.R.attr.autofillHints);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("android.view.View requires a value for the android:attr/autofillHints"));
        }
    }
}
