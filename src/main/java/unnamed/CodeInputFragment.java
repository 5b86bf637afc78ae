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
import com.didichuxing.doraemonkit.kit.core.TOlgBG1amc;
import com.didichuxing.doraemonkit.util.ToastUtils;
import com.didichuxing.doraemonkit.widget.titlebar.HomeTitleBar;
import com.didichuxing.doraemonkit.zxing.activity.CaptureActivity;

import java.util.ArrayList;

/**
 * Screen for entering a code by typing, scanning or picking from history; every path ends in
 * handleCode.
 */
public class CodeInputFragment extends TOlgBG1amc {
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    private EditText codeInput;
    private TextView submitButton;
    private RecyclerView recyclerView;
    private StringListAdapter adapter;

    @Override
    protected int aPLib2B3v() {
        return R.layout.ymLSIrFd0V;
    }

    /**
     * Request code 2 asks for the camera and 3 launches the scanner; onActivityResult only accepts
     * 3. Granting the permission does not start the scan, so the user taps again.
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
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // The scanner's text comes in the "result" extra; empty or null text is ignored.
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
     * Records and saves the code, then reloads the whole list from the manager so the view shows
     * the manager's contents and order.
     */
    private void handleCode(String code) {
        HistoryManager.getInstance().addHistory(code);
        HistoryManager.getInstance().getHistoryStore().save(getContext(), code);
        adapter.setData(HistoryManager.getInstance().getHistory());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            // One toast per denied entry; with only the camera requested that is at most one.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.tMJvF19ky(R.string.SUy);
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean hasInput() {
        return !TextUtils.isEmpty(codeInput.getText());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        HomeTitleBar homeTitleBar = (HomeTitleBar) pwaC(R.id.qHmyEnLQ);
        homeTitleBar.setListener(new HomeTitleBar.rPHU() {
            @Override
            public void t9bptv() {
                feH();
            }
        });

        codeInput = (EditText) pwaC(R.id.kasUvku);
        // This listener reads submitButton, which is assigned further down; that works only
        // because no text change fires before onViewCreated returns.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the field is non-empty.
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

        submitButton = (TextView) pwaC(R.id.lot0wM);
        View clearButton = pwaC(R.id.yhVBREKZ9);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the manager and then the adapter so both show no history together.
                HistoryManager.getInstance().clear();
                adapter.clear();
            }
        });
        View openCamera = pwaC(R.id.nBqDnhMm);
        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCode(codeInput.getText().toString());
            }
        });
        recyclerView = (RecyclerView) pwaC(R.id.uqv17);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created after the click listeners that use it; those run only on user
        // taps, after this method has returned.
        ArrayList<String> data = HistoryManager.getInstance().getHistory();
        adapter = new StringListAdapter(getContext());
        adapter.setData(data);
        adapter.setItemClickListener(new StringListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, String code) {
                handleCode(code);
            }
        });
        recyclerView.setAdapter(adapter);
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(1);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.mk));
        recyclerView.addItemDecoration(itemDecoration);
    }
}
