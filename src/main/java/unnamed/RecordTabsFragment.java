/*
 * onViewCreated calls initViews, which reads the NetworkRecord from the arguments, builds two
 * NetworkDetailView pages and gives both the record through NetworkPagerAdapter. A tab click only
 * changes the pager's current item. The page-change listener then updates both tabs' selection and
 * which indicator view is shown, so tab state follows the pager rather than the click. The title
 * bar's left button goes back through the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.kit.core.BaseFragment;
import com.didichuxing.doraemonkit.kit.network.bean.NetworkRecord;
import com.didichuxing.doraemonkit.kit.network.ui.NetworkDetailView;
import com.didichuxing.doraemonkit.kit.network.ui.NetworkPagerAdapter;
import com.didichuxing.doraemonkit.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab screen over a ViewPager showing one NetworkRecord; tab selection, indicator views and the
 * current page are kept in step.
 */
public class RecordTabsFragment extends BaseFragment implements View.OnClickListener {
    private ViewPager pager;
    /**
     * Indicator views: firstPage is shown while page 0 is current and secondPage while page 1 is.
     */
    private View firstPage;
    private View secondPage;
    private TextView firstTab;
    private TextView secondTab;

    private void initViews() {
        pager = findViewById(R.id.network_viewpager);
        firstPage = findViewById(R.id.diver_request);
        secondPage = findViewById(R.id.diver_response);
        firstTab = findViewById(R.id.tv_pager_request);
        secondTab = findViewById(R.id.tv_pager_response);
        // The first tab starts selected to match the pager's initial page 0; indicator visibility
        // keeps the layout's state until the first page change.
        firstTab.setSelected(true);
        secondTab.setSelected(false);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);

        List<NetworkDetailView> views = new ArrayList<>();
        // The fragment must be created with arguments; the NetworkRecord is read from the "record"
        // key.
        NetworkRecord data = (NetworkRecord) getArguments().getSerializable("record");
        // One detail view per tab; the adapter receives the same record for both.
        views.add(new NetworkDetailView(getContext()));
        views.add(new NetworkDetailView(getContext()));

        NetworkPagerAdapter adapter = new NetworkPagerAdapter(views, data);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 shows the first indicator and selects the first tab; position 1 does
                // the same for the second.
                firstPage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                secondPage.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                firstTab.setSelected(position == 0);
                secondTab.setSelected(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick() {
                // The back press is delegated to the hosting activity.
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    protected int onRequestLayout() {
        return R.layout.dk_fragment_network_monitor_detail;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pager_request) {
            // Animated switch; tab selection is updated by the page-change listener rather than
            // here.
            pager.setCurrentItem(0, true);
        } else if (v.getId() == R.id.tv_pager_response) {
            pager.setCurrentItem(1, true);
        }
    }
}
