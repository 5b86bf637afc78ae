/*
 * Screen for entering a code in one of three ways: typing it and submitting, scanning it with the
 * camera capture activity, or tapping an entry in the history list. Every path ends in handleCode.
 * It stores the code in the WebDoorManager history, passes it to the manager's callback to open,
 * and reloads the adapter from the manager. onViewCreated sets up all views and listeners, and the
 * submit button follows the input: it is enabled only while the text field is non-empty. Request
 * code 2 links the camera permission request to its result callback, and request code 3 does the
 * same for the scan activity.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.kit.core.BaseFragment;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorHistoryAdapter;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager;
import com.didichuxing.doraemonkit.util.ToastUtils;
import com.didichuxing.doraemonkit.widget.recyclerview.DividerItemDecoration;
import com.didichuxing.doraemonkit.widget.titlebar.HomeTitleBar;
import com.didichuxing.doraemonkit.zxing.activity.CaptureActivity;

import java.util.ArrayList;

public class CodeInputFragment extends BaseFragment {
    /**
     * Permission set passed to requestPermissions before scanning; it holds only the camera
     * permission.
     */
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    private EditText codeInput;
    private TextView submitButton;
    private RecyclerView recyclerView;
    private WebDoorHistoryAdapter adapter;

    @Override
    protected int onRequestLayout() {
        return R.layout.dk_fragment_web_door;
    }

    /**
     * Without camera permission this only asks for it and does not scan; once it is granted, the
     * user must tap the scan button again.
     */
    private void startScan() {
        if (!hasCameraPermission()) {
            requestPermissions(cameraPermissions, 2);
        } else {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 3 is handled; the scanned text is read from
        // the "result" extra, and an empty or missing string is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            String code = data.getExtras().getString("result");
            if (!TextUtils.isEmpty(code)) {
                handleCode(code);
            }
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Records and opens the code, then reloads the whole list from the manager so the view shows
     * the manager's contents and order.
     */
    private void handleCode(String code) {
        WebDoorManager.getInstance().saveHistory(code);
        WebDoorManager.getInstance().getWebDoorCallback().overrideUrlLoading(getContext(), code);
        adapter.setData(WebDoorManager.getInstance().getHistory());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Shows one toast for each denied permission in the result, so a request covering several
        // permissions could show several toasts.
        if (requestCode == 2) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.showShort(R.string.dk_error_tips_permissions_less);
                }
            }
        }
        // super is called after the toast check, so the base class still sees every permission
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean hasInput() {
        return !TextUtils.isEmpty(codeInput.getText());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HomeTitleBar homeTitleBar = findViewById(R.id.title_bar);
        homeTitleBar.setListener(new HomeTitleBar.OnTitleBarClickListener() {
            @Override
            public void onRightClick() {
                finish();
            }
        });

        codeInput = findViewById(R.id.web_address_input);
        // The watcher uses submitButton, which is assigned further down; this works because the
        // watcher only runs on later text edits, not when it is attached.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button state only changes on edits, so before the first edit it keeps
                // whatever enabled state the layout gives it.
                if (hasInput()) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitButton = findViewById(R.id.url_explore);
        View clearButton = findViewById(R.id.clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the stored history and the adapter, so the list and the manager stay
                // in step without a reload.
                WebDoorManager.getInstance().clearHistory();
                adapter.clear();
            }
        });
        View openCamera = findViewById(R.id.qr_code);
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed exactly as typed, with no trimming; whitespace-only input
                // enables the button and is submitted.
                handleCode(codeInput.getText().toString());
            }
        });
        recyclerView = findViewById(R.id.history_list);
        // Nested scrolling is turned off on the history list.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The list first shows the manager's current history; handleCode and the clear button keep
        // it current afterwards.
        ArrayList<String> data = WebDoorManager.getInstance().getHistory();
        adapter = new WebDoorHistoryAdapter(getContext());
        adapter.setData(data);
        adapter.setOnItemClickListener(new WebDoorHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String code) {
                handleCode(code);
            }
        });
        recyclerView.setAdapter(adapter);
        // Each history row is separated by a divider drawn with the dk_divider drawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(1);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.dk_divider));
        recyclerView.addItemDecoration(itemDecoration);
    }
}
