/*
 * Maps this module's data-bound layout ids and layout tags to binding classes for the merged app
 * mapper. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP, and only a hit reaches the
 * tag check that picks the binding class. getLayoutId runs the reverse path, from tag to R.layout
 * id. The two holder classes fill their tables on first use.
 */
package com.example.module_hp_da_ka;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_da_ka.databinding.FragmentYqpunchtheclockNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns this module's one data-bound layout, fragment_yqpunchtheclock_new, into its binding class,
 * and lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTYQPUNCHTHECLOCKNEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_da_ka.R.layout.fragment_yqpunchtheclock_new, LAYOUT_FRAGMENTYQPUNCHTHECLOCKNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id it does not hold, so 0 means another module's layout
    // and the method returns null, letting the merged mapper try the next mapper; this layout maps
    // to 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id has matched, a view with no tag or with another tag ends in an
      // exception rather than null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_yqpunchtheclock_new_0".equals(tag)) {
        return new FragmentYqpunchtheclockNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_yqpunchtheclock_new is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper knows no layout with several root views, so it returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for ids other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_yqpunchtheclock_new_0", com.example.module_hp_da_ka.R.layout.fragment_yqpunchtheclock_new);
    }
  }
}
