package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.DoKit;
import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.kit.core.UniversalActivity;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorDefaultFragment;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager;
import com.didichuxing.doraemonkit.kit.webview.WebViewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeInputFragmentTest {
    private Application app;
    private UniversalActivity host;
    private CodeInputFragment page;

    @Before
    public void openPage() {
        app = org.robolectric.RuntimeEnvironment.getApplication();
        DoKit.launchFullScreen(CodeInputFragment.class, app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        host = Robolectric.buildActivity(UniversalActivity.class, intent).setup().get();
        page = (CodeInputFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void emptyInputKeepsSubmitOffAndDeniedCameraShowsToast() {
        TextView submit = page.findViewById(R.id.url_explore);
        EditText input = page.findViewById(R.id.web_address_input);
        input.setText("x");
        input.setText("");
        assertFalse(submit.isEnabled());

        page.onRequestPermissionsResult(2, new String[]{android.Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.dk_error_tips_permissions_less), toastText.getText().toString());
    }

    @Test
    public void submittedUrlIsKeptAndOpened() {
        String url = "https://example.org/a";
        ((EditText) page.findViewById(R.id.web_address_input)).setText(url);
        TextView submit = page.findViewById(R.id.url_explore);
        assertTrue(submit.isEnabled());
        submit.performClick();

        assertTrue(WebDoorManager.getInstance().getHistory().contains(url));
        RecyclerView list = page.findViewById(R.id.history_list);
        assertEquals(WebDoorManager.getInstance().getHistory().size(), list.getAdapter().getItemCount());
        assertEquals(url, WebViewManager.INSTANCE.getUrl());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebDoorDefaultFragment.class, opened.getSerializableExtra("custom_fragment_class"));
    }
}
