/*
 * Turns a framework layout id into a module-local index through a lookup table. It then checks
 * that the root view's tag names the expected layout before building the binding. Ids it does not
 * know return null, so the merged mapper can try its next mapper. getLayoutId works the other way,
 * from tag back to layout id. Only single-root layouts are handled.
 */
package com.jallenia.sign_utils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRedPacketBindingImpl;
import unnamed.ActivityRedPacketRuleBindingImpl;

/** Maps the sign_utils module's binding layouts to their binding classes, by the root's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYREDPACKET = 1;

  private static final int LAYOUT_ACTIVITYREDPACKETRULE = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet, LAYOUT_ACTIVITYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_rule, LAYOUT_ACTIVITYREDPACKETRULE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of this module's, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding layout's root carries its tag. A view inflated without that tag cannot be
      // matched, so this is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREDPACKET: {
          // The tag must match exactly. A tag for another layout or variant throws instead of
          // binding the wrong views.
          if ("layout/activity_red_packet_0".equals(tag)) {
            return new ActivityRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETRULE: {
          if ("layout/activity_red_packet_rule_0".equals(tag)) {
            return new ActivityRedPacketRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_rule is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is mapped here, so this lookup always misses.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_red_packet_0".equals(tag)) {
      return R.layout.activity_red_packet;
    }
    // Returns 0 for any unknown tag, the same value the lookup table uses for a miss.
    return "layout/activity_red_packet_rule_0".equals(tag) ? R.layout.activity_red_packet_rule : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the catch-all "_all" id, has a name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Names the base-adapters mapper, so the merged mapper consults it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
