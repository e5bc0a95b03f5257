/*
 * Turns an inflated view into the binding object for one of three layouts, and answers the reverse
 * lookups asked of a mapper. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local
 * code from 1 to 3. The view's tag must then match the expected layout string before the matching
 * BindingImpl is built. getLayoutId maps a tag string back to a layout id, and convertBrIdToString
 * maps a property id to its name. Every table is static and filled once, when its class is
 * initialized.
 */
package nl.zenrivex.aroma.emojipicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.zenrivex.aroma.emojipicker.databinding.FragmentEmojiPickerBindingImpl;
import nl.zenrivex.aroma.emojipicker.databinding.ItemExtraTitleBindingImpl;
import nl.zenrivex.aroma.emojipicker.databinding.ItemTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stands for
   * an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTEMOJIPICKER = 1;

  private static final int LAYOUT_ITEMEXTRATITLE = 2;

  private static final int LAYOUT_ITEMTITLE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.zenrivex.aroma.emojipicker.R.layout.fragment_emoji_picker, LAYOUT_FRAGMENTEMOJIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.zenrivex.aroma.emojipicker.R.layout.item_extra_title, LAYOUT_ITEMEXTRATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.zenrivex.aroma.emojipicker.R.layout.item_title, LAYOUT_ITEMTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_title gives 3, and the view must then carry the tag
    // layout/item_title_0. Any other layout id gives 0, and the method returns null without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEMOJIPICKER: {
          if ("layout/fragment_emoji_picker_0".equals(tag)) {
            return new FragmentEmojiPickerBindingImpl(component, view);
          }
          // A known layout whose view carries another tag is an error, not a miss, so it throws
          // instead of returning null.
          throw new IllegalArgumentException("The tag for fragment_emoji_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRATITLE: {
          if ("layout/item_extra_title_0".equals(tag)) {
            return new ItemExtraTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extra_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is read, and only when the layout is known. No branch builds a
    // binding, so this method returns null whenever it does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag and an unknown tag both yield 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2, the only keys in
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "showRecent");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_emoji_picker_0", nl.zenrivex.aroma.emojipicker.R.layout.fragment_emoji_picker);
      sKeys.put("layout/item_extra_title_0", nl.zenrivex.aroma.emojipicker.R.layout.item_extra_title);
      sKeys.put("layout/item_title_0", nl.zenrivex.aroma.emojipicker.R.layout.item_title);
    }
  }
}
