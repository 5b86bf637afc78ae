package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.didichuxing.doraemonkit.R;
import com.didichuxing.doraemonkit.kit.core.TOlgBG1amc;
import com.didichuxing.doraemonkit.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab screen over a ViewPager showing one RecordData; tab selection, indicator views and the
 * current page are kept in step.
 */
public class RecordTabsFragment extends TOlgBG1amc implements View.OnClickListener {
    private ViewPager pager;
    private View firstPage;
    private View secondPage;
    private TextView firstTab;
    private TextView secondTab;

    private void initViews() {
        pager = (ViewPager) pwaC(R.id.VCq);
        firstPage = pwaC(R.id.pAT);
        secondPage = pwaC(R.id.e9Lz7);
        firstTab = (TextView) pwaC(R.id.sy600GIB);
        secondTab = (TextView) pwaC(R.id.pzD80t9r0);
        // The first tab starts selected to match the pager's initial page 0, which no page-change
        // event sets.
        firstTab.setSelected(true);
        secondTab.setSelected(false);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);

        List<PagerItemView> views = new ArrayList<>();
        // The fragment must be created with arguments; the RecordData is read from the "record"
        // key.
        RecordData data = (RecordData) getArguments().getSerializable("record");
        // Exactly two pages; the positions 0 and 1 used in onPageSelected and onClick assume this
        // count.
        views.add(new PagerItemView(getContext()));
        views.add(new PagerItemView(getContext()));

        RecordPagerAdapter adapter = new RecordPagerAdapter(views, data);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both arrive here, so this is the one place that updates
                // indicators and tab state.
                firstPage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                secondPage.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                firstTab.setSelected(position == 0);
                secondTab.setSelected(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TitleBar titleBar = (TitleBar) pwaC(R.id.qHmyEnLQ);
        titleBar.setOnTitleBarClickListener(new TitleBar.pwaC() {
            @Override
            public void rPHU() {
                // Back goes through the activity's back handling; the other title bar callback
                // does nothing.
                getActivity().onBackPressed();
            }

            @Override
            public void t9bptv() {
            }
        });
    }

    @Override
    public boolean aORtBolHr() {
        return super.aORtBolHr();
    }

    @Override
    protected int aPLib2B3v() {
        return R.layout.czSUudxm8;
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
        // Tab taps only move the pager; the visible state then changes in onPageSelected.
        if (v.getId() == R.id.sy600GIB) {
            pager.setCurrentItem(0, true);
        } else if (v.getId() == R.id.pzD80t9r0) {
            pager.setCurrentItem(1, true);
        }
    }
}
