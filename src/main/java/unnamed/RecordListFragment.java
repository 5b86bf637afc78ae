package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecordListFragment extends com.didichuxing.doraemonkit.kit.core.TOlgBG1amc {
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private RecordListAdapter adapter;

    @Override
    protected int aPLib2B3v() {
        return R.layout.BnWgFNC5e;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Must follow initViews, because the adapter it fills is created there.
        loadData();
    }

    private void loadData() {
        // Copy first so the insert and sort below do not modify the list RecordManager returned.
        List<RecordEntry> dataLists = new ArrayList<>(RecordManager.getInstance().getHistoryRecords());
        // The insert position does not matter, because the sort below reorders every entry by
        // timestamp.
        dataLists.add(0, RecordManager.getInstance().getCurrentRecord());
        // newest entries first
        Collections.sort(dataLists, new Comparator<RecordEntry>() {
            @Override
            public int compare(RecordEntry listData1, RecordEntry listData2) {
                // Sorts by descending timestamp using compareTo, so no subtraction can overflow.
                // Collections.sort is stable, so entries with equal timestamps keep the order they
                // had before the sort.
                return Long.valueOf(listData2.timestamp).compareTo(listData1.timestamp);
            }
        });
        adapter.setData(dataLists);
    }

    private void initViews() {
        recyclerView = (RecyclerView) pwaC(R.id.md9k);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecordListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        ItemDividerDecoration divider = new ItemDividerDecoration(DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.mk));
        recyclerView.addItemDecoration(divider);
        titleBar = (TitleBar) pwaC(R.id.qHmyEnLQ);
        titleBar.setOnTitleBarClickListener(new TitleBar.pwaC() {
            @Override
            public void t9bptv() {

            }

            @Override
            public void rPHU() {
                getActivity().onBackPressed();
            }
        });
    }
}
