/*
 * Resolves Android data-binding requests for this module's layouts. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * the view's tag string against the one tag expected for that layout and builds the matching
 * binding class. getLayoutId does the reverse step, from tag string to resource id, through
 * InnerLayoutIdLookup. For a layout it does not know, it returns null or 0 rather than failing,
 * and collectDependencies supplies the library mappers that cover other layouts. Adding a layout
 * means keeping four places in step: a constant, a put in the static block, a switch case and a
 * tag entry.
 */
package com.jallenia.power;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cssg.onetouch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAnimationBindingImpl;
import unnamed.ActivityBatteryProlongBindingImpl;
import unnamed.ActivityCacheClearBindingImpl;
import unnamed.ActivityCacheClearingBindingImpl;
import unnamed.ActivityCurrencyBindingImpl;
import unnamed.ActivityFeedbackBindingImpl;
import unnamed.ActivityIntelligentRegulationBindingImpl;
import unnamed.ActivityIpBindingImpl;
import unnamed.ActivityKillBackgroundAppBindingImpl;
import unnamed.ActivityMainBindingImpl;
import unnamed.ActivityMemoryClearBindingImpl;
import unnamed.ActivityMessageCenterBindingImpl;
import unnamed.ActivityNotificationClearBindingImpl;
import unnamed.ActivityNotificationManagerBindingImpl;
import unnamed.ActivityPermissionBindingImpl;
import unnamed.ActivityPermissionGuideBindingImpl;
import unnamed.ActivityPowerCoolingAnimationBindingImpl;
import unnamed.ActivityPowerDetailBindingImpl;
import unnamed.ActivityPowerInspectBindingImpl;
import unnamed.ActivityPowerSaveBindingImpl;
import unnamed.ActivityPowerSplashBindingImpl;
import unnamed.ActivityPowerCoolingBindingImpl;
import unnamed.ActivitySettingBindingImpl;
import unnamed.ActivityTranslateBindingImpl;
import unnamed.ActivityUnitConvertBindingImpl;
import unnamed.ActivityWxBindingImpl;
import unnamed.DialogMoneyBindingImpl;
import unnamed.FragmentBatteryBindingImpl;
import unnamed.FragmentMainBindingImpl;
import unnamed.FragmentSettingsBindingImpl;
import unnamed.IncludeSplashLayoutLoadingBindingImpl;

/**
 * All tables are static and filled once in static initializers, so instances carry no state of
 * their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 on purpose: SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not one of this module's layouts". A constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYANIMATION = 1;

  private static final int LAYOUT_ACTIVITYBATTERYPROLONG = 2;

  private static final int LAYOUT_ACTIVITYCACHECLEAR = 3;

  private static final int LAYOUT_ACTIVITYCACHECLEARING = 4;

  private static final int LAYOUT_ACTIVITYCURRENCY = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYINTELLIGENTREGULATION = 7;

  private static final int LAYOUT_ACTIVITYIP = 8;

  private static final int LAYOUT_ACTIVITYKILLBACKGROUNDAPP = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMEMORYCLEAR = 11;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCLEAR = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMANAGER = 14;

  private static final int LAYOUT_ACTIVITYPERMISSION = 15;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 16;

  /**
   * The numbering follows the R.layout names alphabetically, not the import order. Only uniqueness
   * and being above 0 matter to the lookup.
   */
  private static final int LAYOUT_ACTIVITYPOWERCOOLING = 17;

  private static final int LAYOUT_ACTIVITYPOWERCOOLINGANIMATION = 18;

  private static final int LAYOUT_ACTIVITYPOWERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPOWERINSPECT = 20;

  private static final int LAYOUT_ACTIVITYPOWERSAVE = 21;

  private static final int LAYOUT_ACTIVITYPOWERSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 24;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 25;

  private static final int LAYOUT_ACTIVITYWX = 26;

  private static final int LAYOUT_DIALOGMONEY = 27;

  private static final int LAYOUT_FRAGMENTBATTERY = 28;

  private static final int LAYOUT_FRAGMENTMAIN = 29;

  private static final int LAYOUT_FRAGMENTSETTINGS = 30;

  /**
   * The highest constant, 31, equals the number of layouts, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 31;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense constants above so the
   * switch in getDataBinder can branch on them. The capacity of 31 is only an initial size; more
   * entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one resource id with its constant. A layout left out here falls through to a
    // null binding even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animation, LAYOUT_ACTIVITYANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_prolong, LAYOUT_ACTIVITYBATTERYPROLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache_clear, LAYOUT_ACTIVITYCACHECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache_clearing, LAYOUT_ACTIVITYCACHECLEARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligent_regulation, LAYOUT_ACTIVITYINTELLIGENTREGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip, LAYOUT_ACTIVITYIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kill_background_app, LAYOUT_ACTIVITYKILLBACKGROUNDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memory_clear, LAYOUT_ACTIVITYMEMORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_clear, LAYOUT_ACTIVITYNOTIFICATIONCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_manager, LAYOUT_ACTIVITYNOTIFICATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_cooling, LAYOUT_ACTIVITYPOWERCOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_cooling_animation, LAYOUT_ACTIVITYPOWERCOOLINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_detail, LAYOUT_ACTIVITYPOWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_inspect, LAYOUT_ACTIVITYPOWERINSPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_save, LAYOUT_ACTIVITYPOWERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_splash, LAYOUT_ACTIVITYPOWERSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money, LAYOUT_DIALOGMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
  }

  /**
   * Returns a new list on every call, holding one fresh mapper from each of the five listed
   * libraries. The capacity of 5 matches the five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first. The order of the adds is the order the list
    // presents them in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.sign_utils.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * InnerBrLookup holds only id 0, so any other localId returns null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. The result depends on two checks: the layout id
   * must be one of the 31 registered, and the root view's tag must equal that layout's
   * "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours, so a view from another module's
      // layout is never rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag is treated as a hard error, not as
        // "unknown".
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.activity_main maps to 10, so LAYOUT_ACTIVITYMAIN is taken, the tag
      // must equal "layout/activity_main_0", and an ActivityMainBindingImpl is returned. Any other
      // non-null tag throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANIMATION: {
          // The literal is compared with equals on the String side, so a non-String tag object
          // simply fails the match and ends in the exception below.
          if ("layout/activity_animation_0".equals(tag)) {
            return new ActivityAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYPROLONG: {
          if ("layout/activity_battery_prolong_0".equals(tag)) {
            return new ActivityBatteryProlongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_prolong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHECLEAR: {
          if ("layout/activity_cache_clear_0".equals(tag)) {
            return new ActivityCacheClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHECLEARING: {
          if ("layout/activity_cache_clearing_0".equals(tag)) {
            return new ActivityCacheClearingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache_clearing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ActivityCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTELLIGENTREGULATION: {
          if ("layout/activity_intelligent_regulation_0".equals(tag)) {
            return new ActivityIntelligentRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intelligent_regulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIP: {
          if ("layout/activity_ip_0".equals(tag)) {
            return new ActivityIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKILLBACKGROUNDAPP: {
          if ("layout/activity_kill_background_app_0".equals(tag)) {
            return new ActivityKillBackgroundAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kill_background_app is invalid. Received: " + tag);
        }
        // Same pattern as every case: the exact tag string decides between building the binding
        // and throwing. This string must match the key put into InnerLayoutIdLookup for the same
        // layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMORYCLEAR: {
          if ("layout/activity_memory_clear_0".equals(tag)) {
            return new ActivityMemoryClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memory_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONCLEAR: {
          if ("layout/activity_notification_clear_0".equals(tag)) {
            return new ActivityNotificationClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONMANAGER: {
          if ("layout/activity_notification_manager_0".equals(tag)) {
            return new ActivityNotificationManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
          if ("layout/activity_permission_guide_0".equals(tag)) {
            return new ActivityPermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERCOOLING: {
          if ("layout/activity_power_cooling_0".equals(tag)) {
            return new ActivityPowerCoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERCOOLINGANIMATION: {
          if ("layout/activity_power_cooling_animation_0".equals(tag)) {
            return new ActivityPowerCoolingAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_cooling_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERDETAIL: {
          if ("layout/activity_power_detail_0".equals(tag)) {
            return new ActivityPowerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERINSPECT: {
          if ("layout/activity_power_inspect_0".equals(tag)) {
            return new ActivityPowerInspectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_inspect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERSAVE: {
          if ("layout/activity_power_save_0".equals(tag)) {
            return new ActivityPowerSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERSPLASH: {
          if ("layout/activity_power_splash_0".equals(tag)) {
            return new ActivityPowerSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWX: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
        }
        // The dialog layout goes through the same tag rule as the activity and fragment layouts.
        case  LAYOUT_DIALOGMONEY: {
          if ("layout/dialog_money_0".equals(tag)) {
            return new DialogMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERY: {
          if ("layout/fragment_battery_0".equals(tag)) {
            return new FragmentBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // The last case covers the highest constant, 31. There is no default branch, but every
        // value the lookup can return above 0 has a case here.
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since each registered case
    // either returns or throws. Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id. Both a null tag and an unknown tag
   * give 0, so 0 means "not a layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup goes through an Integer and a null check because HashMap.get returns null for a
    // missing key. Unboxing that null directly would throw NullPointerException. For example,
    // "layout/fragment_main_0" gives R.layout.fragment_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, only the first view's tag is checked, and a missing tag throws. No
    // layout in this table is built from multiple roots, so every path that does not throw ends in
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Kept in a nested holder class, so the JVM fills sKeys only when convertBrIdToString first
   * touches it, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry is id 0 mapped to "_all", so this table can name id 0 and nothing else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Like InnerBrLookup, it is built
   * lazily on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The value 31 is the HashMap's initial capacity, not a limit. With the default load factor of
     * 0.75, 31 entries cause one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key has the form "layout/<resource name>_0" and must match, character for character,
      // the string checked in the same layout's switch case. Otherwise getLayoutId and
      // getDataBinder disagree about the layout.
      sKeys.put("layout/activity_animation_0", R.layout.activity_animation);
      sKeys.put("layout/activity_battery_prolong_0", R.layout.activity_battery_prolong);
      sKeys.put("layout/activity_cache_clear_0", R.layout.activity_cache_clear);
      sKeys.put("layout/activity_cache_clearing_0", R.layout.activity_cache_clearing);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_intelligent_regulation_0", R.layout.activity_intelligent_regulation);
      sKeys.put("layout/activity_ip_0", R.layout.activity_ip);
      sKeys.put("layout/activity_kill_background_app_0", R.layout.activity_kill_background_app);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_memory_clear_0", R.layout.activity_memory_clear);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_notification_clear_0", R.layout.activity_notification_clear);
      sKeys.put("layout/activity_notification_manager_0", R.layout.activity_notification_manager);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_permission_guide_0", R.layout.activity_permission_guide);
      sKeys.put("layout/activity_power_cooling_0", R.layout.activity_power_cooling);
      sKeys.put("layout/activity_power_cooling_animation_0", R.layout.activity_power_cooling_animation);
      sKeys.put("layout/activity_power_detail_0", R.layout.activity_power_detail);
      sKeys.put("layout/activity_power_inspect_0", R.layout.activity_power_inspect);
      sKeys.put("layout/activity_power_save_0", R.layout.activity_power_save);
      sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      sKeys.put("layout/dialog_money_0", R.layout.dialog_money);
      sKeys.put("layout/fragment_battery_0", R.layout.fragment_battery);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // The 31 puts mirror the 31 entries of INTERNAL_LAYOUT_ID_LOOKUP one for one, so every
      // registered layout can be found in both directions.
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
    }
  }
}
