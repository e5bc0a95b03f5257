/*
 * Feeds item.getProposalUrl() into textProposalLink and position into textSerialNo through two
 * adapter functions. setItem and setPosition set bits 0x1 and 0x2 in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the flags under the object lock, then runs only the
 * adapters whose bit, or the invalidate-all bit 0x4, is set. The constructor finds all three views
 * through their layout tags and calls invalidateAll, so the first pass fills both texts.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutProposalLinkItemBindingImpl extends LayoutProposalLinkItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because each view this binding keeps is located by its binding tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public LayoutProposalLinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses three slots: 0 is the container, 1 the serial-number text and 2 the link text. The
    // super call therefore passes slot 2 as textProposalLink and slot 1 as textSerialNo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private LayoutProposalLinkItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.contentView.setTag(null);
    this.textProposalLink.setTag(null);
    this.textSerialNo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both masks below accept 0x4 (0x4 & 0x5 and 0x4 & 0x6 are nonzero), so a full invalidate
        // runs both adapters.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 50 sets the item and 68 the position; other ids return false. A variable of the wrong
    // type throws ClassCastException.
    if (50 == variableId) {
      setItem((com.soltanor.repcard.network.response.customer.ProposalLinksModel) variable);
    }
    else if (68 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.soltanor.repcard.network.response.customer.ProposalLinksModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltanor.repcard.network.response.customer.ProposalLinksModel item = mItem;
    java.lang.Integer position = mPosition;
    java.lang.String itemProposalUrl = null;
    // Example: setItem alone leaves the flags at 0x1, which passes the 0x5 mask but not 0x6, so
    // only the link text is refreshed. A null item yields a null URL rather than an exception.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // read item.proposalUrl
        itemProposalUrl = item.getProposalUrl();
      }
      else {
        itemProposalUrl = null;
      }

      com.soltanor.repcard.util.ChatAppBindingKt.setProposalUrl(this.textProposalLink, itemProposalUrl);
    }
    // Runs on a position change or a full invalidate; the adapter receives the boxed position,
    // which may be null.
    if ((dirtyFlags & 0x6L) != 0) {
      com.soltanor.repcard.util.ChatAppBindingKt.setSerialNumber(this.textSerialNo, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): position
      flag 2 (0x4L): null
    flag mapping end*/
}
