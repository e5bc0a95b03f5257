/*
 * Holds typed references to the emoji picker layout's views: nine category icons, a divider, the
 * icon row, an optional included search-row binding and the emoji list. It also holds a bindable
 * showRecent value. The static inflate and bind overloads hand R.layout.fragment_emoji_picker to
 * the data binding library, which returns an instance of a concrete subclass. That subclass fills
 * these fields and implements setShowRecent. The non-deprecated overloads only add the default
 * binding component and delegate to the deprecated ones that take it explicitly. Callers inflate
 * or bind once, then set showRecent to control the recent-category icon.
 */
package nl.zenrivex.aroma.emojipicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.zenrivex.aroma.emojipicker.R;

public abstract class FragmentEmojiPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionActivity;

  @NonNull
  public final ImageView actionFlags;

  @NonNull
  public final ImageView actionFood;

  @NonNull
  public final ImageView actionNature;

  @NonNull
  public final ImageView actionObjects;

  @NonNull
  public final ImageView actionRecent;

  @NonNull
  public final ImageView actionSmileys;

  @NonNull
  public final ImageView actionSymbols;

  @NonNull
  public final ImageView actionTravel;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat holderIcons;

  /**
   * Nullable because the implementation passes null when the included search row is not present in
   * the mapped views. Callers must check it before touching its children.
   */
  @Nullable
  public final ItemInputSearchBinding itemInputSearch;

  @NonNull
  public final RecyclerView listEmojis;

  /**
   * Boxed, so it can be null before any value is set. getShowRecent returns it as stored, while
   * the implementation treats null as false when binding.
   */
  @Bindable
  protected Boolean mShowRecent;

  /**
   * Assigns each view reference once, and the fields are final, so they never change for the life
   * of the binding. _localFieldCount is the number of observable fields the subclass tracks and is
   * forwarded unchanged to the base class.
   */
  protected FragmentEmojiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionActivity, ImageView actionFlags, ImageView actionFood, ImageView actionNature,
      ImageView actionObjects, ImageView actionRecent, ImageView actionSmileys,
      ImageView actionSymbols, ImageView actionTravel, View divider,
      LinearLayoutCompat holderIcons, ItemInputSearchBinding itemInputSearch,
      RecyclerView listEmojis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionActivity = actionActivity;
    this.actionFlags = actionFlags;
    this.actionFood = actionFood;
    this.actionNature = actionNature;
    this.actionObjects = actionObjects;
    this.actionRecent = actionRecent;
    this.actionSmileys = actionSmileys;
    this.actionSymbols = actionSymbols;
    this.actionTravel = actionTravel;
    this.divider = divider;
    this.holderIcons = holderIcons;
    this.itemInputSearch = itemInputSearch;
    this.listEmojis = listEmojis;
  }

  /**
   * Left abstract so the implementation can record the value, mark its binding state dirty and
   * schedule a rebind rather than just storing the field.
   */
  public abstract void setShowRecent(@Nullable Boolean showRecent);

  @Nullable
  public Boolean getShowRecent() {
    return mShowRecent;
  }

  /**
   * Uses the default component, so this is the usual entry point when a parent is known.
   */
  @NonNull
  public static FragmentEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root. When false, root only
    // serves as the would-be parent.
    return ViewDataBinding.<FragmentEmojiPickerBinding>inflateInternal(inflater, R.layout.fragment_emoji_picker, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent; the result is detached and must be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static FragmentEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters from a parent are applied.
    return ViewDataBinding.<FragmentEmojiPickerBinding>inflateInternal(inflater, R.layout.fragment_emoji_picker, null, false, component);
  }

  /**
   * For a view already inflated from fragment_emoji_picker, such as one created by a fragment's
   * layout inflation.
   */
  public static FragmentEmojiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the base bind is
    // keyed by the layout id.
    return (FragmentEmojiPickerBinding)bind(component, view, R.layout.fragment_emoji_picker);
  }
}
