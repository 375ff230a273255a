/*
 * Tells the data binding runtime which binding class to create for each of this module's eight
 * layouts, and translates layout tags and variable ids into this module's values. getDataBinder
 * turns an R.layout id into a local constant from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag is exactly that layout's tag string before it constructs
 * the binding. getLayoutId does the reverse lookup from a tag to a layout id, and
 * convertBrIdToString names variable ids. collectDependencies returns the mappers of the base
 * adapters library and of lib_base, which handle layouts this class does not know.
 */
package com.example.module_hp_ji_gong_shi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJiGongShiInfoBindingImpl;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJiGongShiInfoNewBindingImpl;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJjbJiZhangEditBindingImpl;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJjbJiZhangListBindingImpl;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJjbJiZhangListNewBindingImpl;
import com.example.module_hp_ji_gong_shi.databinding.FragmentHpJgsTongJiMainBindingImpl;
import com.example.module_hp_ji_gong_shi.databinding.FragmentHpJgsTongJiMainNewBindingImpl;
import com.example.module_hp_ji_gong_shi.databinding.FragmentHpJiGongShiMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYHPJIGONGSHIINFO = 1;

  private static final int LAYOUT_ACTIVITYHPJIGONGSHIINFONEW = 2;

  private static final int LAYOUT_ACTIVITYHPJJBJIZHANGEDIT = 3;

  private static final int LAYOUT_ACTIVITYHPJJBJIZHANGLIST = 4;

  private static final int LAYOUT_ACTIVITYHPJJBJIZHANGLISTNEW = 5;

  private static final int LAYOUT_FRAGMENTHPJGSTONGJIMAIN = 6;

  private static final int LAYOUT_FRAGMENTHPJGSTONGJIMAINNEW = 7;

  private static final int LAYOUT_FRAGMENTHPJIGONGSHIMAIN = 8;

  /**
   * Sized for exactly one entry per layout, keyed by R.layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.activity_hp_ji_gong_shi_info, LAYOUT_ACTIVITYHPJIGONGSHIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.activity_hp_ji_gong_shi_info_new, LAYOUT_ACTIVITYHPJIGONGSHIINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.activity_hp_jjb_ji_zhang_edit, LAYOUT_ACTIVITYHPJJBJIZHANGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.activity_hp_jjb_ji_zhang_list, LAYOUT_ACTIVITYHPJJBJIZHANGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.activity_hp_jjb_ji_zhang_list_new, LAYOUT_ACTIVITYHPJJBJIZHANGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.fragment_hp_jgs_tong_ji_main, LAYOUT_FRAGMENTHPJGSTONGJIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.fragment_hp_jgs_tong_ji_main_new, LAYOUT_FRAGMENTHPJGSTONGJIMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ji_gong_shi.R.layout.fragment_hp_ji_gong_shi_main, LAYOUT_FRAGMENTHPJIGONGSHIMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_hp_ji_gong_shi_main gives 8. A layout from another module
    // gives 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root has no tag cannot be checked, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPJIGONGSHIINFO: {
          // The tag must equal this string exactly. If the layout id was recognised but the tag
          // differs, the method throws IllegalArgumentException rather than returning null.
          if ("layout/activity_hp_ji_gong_shi_info_0".equals(tag)) {
            return new ActivityHpJiGongShiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ji_gong_shi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPJIGONGSHIINFONEW: {
          if ("layout/activity_hp_ji_gong_shi_info_new_0".equals(tag)) {
            return new ActivityHpJiGongShiInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ji_gong_shi_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPJJBJIZHANGEDIT: {
          if ("layout/activity_hp_jjb_ji_zhang_edit_0".equals(tag)) {
            return new ActivityHpJjbJiZhangEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_jjb_ji_zhang_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPJJBJIZHANGLIST: {
          if ("layout/activity_hp_jjb_ji_zhang_list_0".equals(tag)) {
            return new ActivityHpJjbJiZhangListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_jjb_ji_zhang_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPJJBJIZHANGLISTNEW: {
          if ("layout/activity_hp_jjb_ji_zhang_list_new_0".equals(tag)) {
            return new ActivityHpJjbJiZhangListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_jjb_ji_zhang_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPJGSTONGJIMAIN: {
          if ("layout/fragment_hp_jgs_tong_ji_main_0".equals(tag)) {
            return new FragmentHpJgsTongJiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_jgs_tong_ji_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPJGSTONGJIMAINNEW: {
          if ("layout/fragment_hp_jgs_tong_ji_main_new_0".equals(tag)) {
            return new FragmentHpJgsTongJiMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_jgs_tong_ji_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPJIGONGSHIMAIN: {
          if ("layout/fragment_hp_ji_gong_shi_main_0".equals(tag)) {
            return new FragmentHpJiGongShiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_ji_gong_shi_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts has a case in this overload. After it confirms the first view
    // has a tag, it returns null for every layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_hp_ji_gong_shi_main_0" yields
    // R.layout.fragment_hp_ji_gong_shi_main. Any tag not in the map yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the two dependency mappers, the base adapters library's and lib_base's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id names: 0 is "_all" and 1 is "data".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse map from tag string to layout id. Its keys must match the tag strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_hp_ji_gong_shi_info_0", com.example.module_hp_ji_gong_shi.R.layout.activity_hp_ji_gong_shi_info);
      sKeys.put("layout/activity_hp_ji_gong_shi_info_new_0", com.example.module_hp_ji_gong_shi.R.layout.activity_hp_ji_gong_shi_info_new);
      sKeys.put("layout/activity_hp_jjb_ji_zhang_edit_0", com.example.module_hp_ji_gong_shi.R.layout.activity_hp_jjb_ji_zhang_edit);
      sKeys.put("layout/activity_hp_jjb_ji_zhang_list_0", com.example.module_hp_ji_gong_shi.R.layout.activity_hp_jjb_ji_zhang_list);
      sKeys.put("layout/activity_hp_jjb_ji_zhang_list_new_0", com.example.module_hp_ji_gong_shi.R.layout.activity_hp_jjb_ji_zhang_list_new);
      sKeys.put("layout/fragment_hp_jgs_tong_ji_main_0", com.example.module_hp_ji_gong_shi.R.layout.fragment_hp_jgs_tong_ji_main);
      sKeys.put("layout/fragment_hp_jgs_tong_ji_main_new_0", com.example.module_hp_ji_gong_shi.R.layout.fragment_hp_jgs_tong_ji_main_new);
      sKeys.put("layout/fragment_hp_ji_gong_shi_main_0", com.example.module_hp_ji_gong_shi.R.layout.fragment_hp_ji_gong_shi_main);
    }
  }
}
