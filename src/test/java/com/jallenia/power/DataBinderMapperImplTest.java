package com.jallenia.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cssg.onetouch.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ActivityPowerSplashBinding;
import unnamed.ActivityPowerSplashBindingImpl;
import unnamed.FragmentMainBinding;
import unnamed.FragmentMainBindingImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void setContentViewBindsTheSplashViews() {
        ActivityPowerSplashBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_power_splash);
        assertTrue(binding instanceof ActivityPowerSplashBindingImpl);
        assertSame(activity.findViewById(R.id.progress_bar), binding.progressBar);
        assertSame(activity.findViewById(R.id.splash_ad_container), binding.splashAdContainer);
    }

    @Test
    public void inflateBindsTheHomeTabViews() {
        FragmentMainBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_main, null, false);
        assertTrue(binding instanceof FragmentMainBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.rv_menu), binding.rvMenu);
        assertSame(binding.getRoot().findViewById(R.id.fl_feed_ad), binding.flFeedAd);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** Every binding layout, the modules' ones through collectDependencies, binds each of its fields. */
    @Test
    public void everyLayoutBindsAllItsViews() throws IllegalAccessException {
        String[] names = {"activity_animation", "activity_battery_prolong", "activity_cache_clear",
            "activity_cache_clearing", "activity_currency", "activity_feedback", "activity_intelligent_regulation",
            "activity_ip", "activity_kill_background_app", "activity_main", "activity_memory_clear",
            "activity_message_center", "activity_notification_clear", "activity_notification_manager",
            "activity_permission", "activity_permission_guide", "activity_power_cooling",
            "activity_power_cooling_animation", "activity_power_detail", "activity_power_inspect",
            "activity_power_save", "activity_power_splash", "activity_setting", "activity_translate",
            "activity_unit_convert", "activity_wx", "dialog_money", "fragment_battery", "fragment_main",
            "fragment_settings", "include_splash_layout_loading", "activity_red_packet", "activity_red_packet_rule"};
        LayoutInflater inflater = activity.getLayoutInflater();
        for (String name : names) {
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(name, binding);
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRefused() {
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_main, null);
        root.setTag("layout/fragment_battery_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_main));
        assertEquals("The tag for fragment_main is invalid. Received: layout/fragment_battery_0", e.getMessage());
    }
}
