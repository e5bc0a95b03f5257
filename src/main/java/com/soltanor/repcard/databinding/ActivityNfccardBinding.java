/*
 * Exposes nine views of the activity_nfccard layout as typed final fields: a back image, header
 * and empty-state texts, a clickable row, three linear sections, the card list and the
 * swipe-to-refresh parent. The concrete binding passes these references through the protected
 * constructor once the layout's views are mapped. The static inflate overloads create a new view
 * tree from R.layout.activity_nfccard, and the bind overloads attach to an existing one. Each
 * non-deprecated overload adds DataBindingUtil's default component and delegates to its deprecated
 * counterpart.
 */
package com.soltanor.repcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltanor.repcard.R;

public abstract class ActivityNfccardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayoutCompat bottomLinear;

  @NonNull
  public final LinearLayoutCompat buyLinear;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final LinearLayout clickText;

  @NonNull
  public final AppCompatTextView headertextnfc;

  @NonNull
  public final AppCompatTextView nonfctext;

  @NonNull
  public final SwipeRefreshLayout srlParent;

  @NonNull
  public final LinearLayoutCompat synchLinear;

  /**
   * Parameters arrive in the same order as the fields. Each view is stored once and never
   * reassigned.
   */
  protected ActivityNfccardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, LinearLayoutCompat bottomLinear, LinearLayoutCompat buyLinear,
      RecyclerView cardRecyclerView, LinearLayout clickText, AppCompatTextView headertextnfc,
      AppCompatTextView nonfctext, SwipeRefreshLayout srlParent,
      LinearLayoutCompat synchLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bottomLinear = bottomLinear;
    this.buyLinear = buyLinear;
    this.cardRecyclerView = cardRecyclerView;
    this.clickText = clickText;
    this.headertextnfc = headertextnfc;
    this.nonfctext = nonfctext;
    this.srlParent = srlParent;
    this.synchLinear = synchLinear;
  }

  @NonNull
  public static ActivityNfccardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfccardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfccardBinding>inflateInternal(inflater, R.layout.activity_nfccard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfccardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfccardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned binding's root must be added to
    // a hierarchy by the caller.
    return ViewDataBinding.<ActivityNfccardBinding>inflateInternal(inflater, R.layout.activity_nfccard, null, false, component);
  }

  public static ActivityNfccardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfccardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_nfccard and casts the result to this abstract
    // type.
    return (ActivityNfccardBinding)bind(component, view, R.layout.activity_nfccard);
  }
}
