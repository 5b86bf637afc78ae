/*
 * Shows timing records in a RecyclerView. onViewCreated first builds the list, the adapter, the
 * divider and the title bar in initViews, then calls loadData to fill the adapter. The data is
 * TimeCounterManager's history with the app setup entry added, sorted by time.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.kit.timecounter.TimeCounterListAdapter;
import com.didichuxing.doraemonkit.kit.timecounter.TimeCounterManager;
import com.didichuxing.doraemonkit.kit.timecounter.bean.CounterInfo;
import com.didichuxing.doraemonkit.widget.recyclerview.DividerItemDecoration;
import com.didichuxing.doraemonkit.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecordListFragment extends com.didichuxing.doraemonkit.kit.core.BaseFragment {
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private TimeCounterListAdapter adapter;

    @Override
    protected int onRequestLayout() {
        return R.layout.dk_fragment_time_counter_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: loadData calls adapter.setData, and adapter is only created in
        // initViews.
        initViews();
        loadData();
    }

    private void loadData() {
        // Copy first so the insert and sort below do not modify the list TimeCounterManager returned.
        List<CounterInfo> dataLists = new ArrayList<>(TimeCounterManager.get().getHistory());
        // Inserting at index 0 does not fix the entry's place, because the sort below reorders it
        // by time like every other entry.
        dataLists.add(0, TimeCounterManager.get().getAppSetupInfo());
        // newest entries first
        Collections.sort(dataLists, new Comparator<CounterInfo>() {
            @Override
            public int compare(CounterInfo listData1, CounterInfo listData2) {
                // Comparing listData2 against listData1 gives descending time, so times 5 and 9
                // end up as 9 then 5. Collections.sort is stable, so entries with equal times keep
                // their relative order.
                return Long.valueOf(listData2.time).compareTo(listData1.time);
            }
        });
        adapter.setData(dataLists);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.block_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TimeCounterListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The vertical divider takes its drawable from the dk_divider resource and is drawn
        // between rows.
        DividerItemDecoration divider = new DividerItemDecoration(DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.dk_divider));
        recyclerView.addItemDecoration(divider);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onRightClick() {

            }

            @Override
            public void onLeftClick() {
                // The left title-bar button forwards to the hosting activity's onBackPressed.
                getActivity().onBackPressed();
            }
        });
    }
}
