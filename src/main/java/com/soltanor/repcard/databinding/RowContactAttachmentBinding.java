/*
 * Typed handle for the contact-attachment row layout: four view references, three bindable
 * variables (item, position, listener), and static factories that either inflate the layout or
 * attach to a view already inflated from it. Variables change only through the abstract setters,
 * and the getters just return the stored field. The concrete subclass stores each new value, marks
 * it dirty and schedules a rebind. A caller inflates or binds first, then sets item, position and
 * listener so the next binding pass and later clicks see them.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;
import com.soltanor.repcard.listener.RecyclerListener;
import com.soltanor.repcard.model.ContactAttachment;

public abstract class RowContactAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItem is called; while it is null, the subclass passes a null URL and a null
   * title to the views.
   */
  @Bindable
  protected ContactAttachment mItem;

  /**
   * Handed unchanged to the listener when a row view is clicked; it is boxed, so it stays null if
   * never set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Click target; while it is null, clicks on the row's views do nothing.
   */
  @Bindable
  protected RecyclerListener mListener;

  protected RowContactAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imagePlay, AppCompatImageView ivAttachment, LinearLayout llMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlay = imagePlay;
    this.ivAttachment = ivAttachment;
    this.llMore = llMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes effect on the next binding pass, not at once, because the subclass only flags the change
   * and requests a rebind.
   */
  public abstract void setItem(@Nullable ContactAttachment Item);

  @Nullable
  public ContactAttachment getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable RecyclerListener Listener);

  @Nullable
  public RecyclerListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowContactAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component from DataBindingUtil. With attachToRoot false, the parent
    // only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowContactAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowContactAttachmentBinding>inflateInternal(inflater, R.layout.row_contact_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowContactAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowContactAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowContactAttachmentBinding>inflateInternal(inflater, R.layout.row_contact_attachment, null, false, component);
  }

  @NonNull
  public static RowContactAttachmentBinding bind(@NonNull View view) {
    // Reuses a view already inflated from row_contact_attachment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowContactAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (RowContactAttachmentBinding)bind(component, view, R.layout.row_contact_attachment);
  }
}
