/*
 * Maps one MatricsResponse.Data leaderboard entry onto the row's views. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings,
 * guarded like the setters by synchronized(this), takes and clears mDirtyFlags. When either bit is
 * in the mask 0x3, it reads itemRank, showRating, itemTitle and avgRating once each. Plain text
 * goes through TextViewBindingAdapter, while counts, rank colors, rank-text visibility,
 * backgrounds and name initials are passed to LeaderBoardBindingAdapters and
 * MapToolDataBindingAdapter, which receive the whole item or its title. Whenever the mask matches,
 * every bound view is refreshed together, with no tracking per field.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;
import com.soltanor.repcard.model.leaderBoard.LeaderBoardBindingAdapters;
import com.soltanor.repcard.model.leaderBoard.MatricsResponse;
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter;

public class SubItemsLeaderboardBindingImpl extends SubItemsLeaderboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These views carry no binding expressions, so they are located by id into slots 12 to 18 of
    // the bindings array.
    sViewsWithIds.put(R.id.imageLayout, 12);
    sViewsWithIds.put(R.id.clIcon, 13);
    sViewsWithIds.put(R.id.ivImage, 14);
    sViewsWithIds.put(R.id.ivImageUser, 15);
    sViewsWithIds.put(R.id.squareLayout, 16);
    sViewsWithIds.put(R.id.ivSquareImage, 17);
    sViewsWithIds.put(R.id.ivSquareImageUser, 18);
  }

  /**
   * The root and the two rank text views have no public field, so they are held here for
   * executeBindings to update.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView8;

  public SubItemsLeaderboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 slots cover indices 0 to 18: the bound views whose tags are cleared below sit in 0 to
    // 11, and the id-located views sit in 12 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private SubItemsLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[13]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (CardView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[3]
        , (CardView) bindings[17]
        , (ImageView) bindings[18]
        , (ImageView) bindings[7]
        , (TextView) bindings[11]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        );
    this.count.setTag(null);
    this.ivRankBaloon.setTag(null);
    this.ivSquareRankBaloon.setTag(null);
    // Slot 0 is the layout root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.ranking.setTag(null);
    this.squareImage.setTag(null);
    this.strokeImage.setTag(null);
    this.tvFirstLetter.setTag(null);
    this.tvSquareFirstLetter.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, since executeBindings tests the mask 0x3, which also covers the
        // item bit 0x1 set by setItem.
        mDirtyFlags = 0x2L;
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
      if (50 == variableId) {
        setItem((MatricsResponse.Data) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MatricsResponse.Data Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind is scheduled; the views change only when
    // executeBindings later runs.
    notifyPropertyChanged(50);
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
    // Read once so every read and adapter call in this pass sees the same item, even if setItem
    // runs meanwhile.
    MatricsResponse.Data item = mItem;
    java.lang.Integer itemItemRank = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemShowRating = false;
    java.lang.Boolean itemShowRating = null;
    java.lang.Double itemAvgRating = null;
    java.lang.String itemRankingAvgRating = null;
    java.lang.String itemItemRankToString = null;
    int ivRankBaloonViewGoneIsShowRating = 0;
    boolean itemItemRankNotNull = false;
    boolean itemAvgRatingNotNull = false;
    java.lang.String avgRatingItemRankingString = null;
    java.lang.String userNameItemItemTitle = null;
    boolean itemItemTitleNotNull = false;
    java.lang.String itemItemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item all four values stay null: the three texts fall back to "",
      // setNameInitials receives a null title and the adapters receive the null item.
      if (item != null) {
        // read item.itemRank
        itemItemRank = item.getItemRank();
        // read item.showRating
        itemShowRating = item.getShowRating();
        // read item.itemTitle
        itemItemTitle = item.getItemTitle();
        // read item.avgRating
        itemAvgRating = item.getAvgRating();
      }
      if (itemItemRank != null) {
        // read item.itemRank.toString()
        itemItemRankToString = itemItemRank.toString();
      }
      // read safeUnbox(item.showRating)
      androidxDatabindingViewDataBindingSafeUnboxItemShowRating = ViewDataBinding.safeUnbox(itemShowRating);
      if (itemAvgRating != null) {
        // read item.avgRating.toString()
        itemRankingAvgRating = itemAvgRating.toString();
      }

      // read (item.itemRank) != (null)
      itemItemRankNotNull = (itemItemRank) != (null);
      // read (item.itemTitle) != (null)
      itemItemTitleNotNull = (itemItemTitle) != (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemItemTitleNotNull) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }

      // read (item.avgRating) != (null)
      itemAvgRatingNotNull = (itemAvgRating) != (null);

      if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemItemRankNotNull ? 0x200L : 0x100L;
      }
      if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxItemShowRating ? 0x80L : 0x40L;
      }
      if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemAvgRatingNotNull ? 0x20L : 0x10L;
      }
        // read (item.showRating) ? (View.VISIBLE) : (View.GONE)
        ivRankBaloonViewGoneIsShowRating = ((androidxDatabindingViewDataBindingSafeUnboxItemShowRating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // Despite its name, this local holds the rank text: itemRank 3 gives "3" and a null rank
      // gives "".
      if((dirtyFlags & 0x3L) != 0) {
        // read (item.itemRank != null) ? (item.itemRank.toString()) : ("")
        avgRatingItemRankingString = ((itemItemRank != null) ? (itemItemRankToString) : (""));
      }
      if((dirtyFlags & 0x3L) != 0) {
        // read (item.itemTitle != null) ? (item.itemTitle) : ("")
        userNameItemItemTitle = ((itemItemTitle != null) ? (itemItemTitle) : (""));
      }
      // Reuses itemRankingAvgRating for the rating text: avgRating 4.5 gives "4.5", and a null
      // rating replaces it with "".
      if((dirtyFlags & 0x3L) != 0) {
        // read (item.avgRating != null) ? (item.avgRating.toString()) : ("")
        itemRankingAvgRating = ((itemAvgRating != null) ? (itemRankingAvgRating) : (""));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The count text, the colors of both rank balloons, rank text visibility and the two
      // backgrounds are decided inside LeaderBoardBindingAdapters from the whole item.
      LeaderBoardBindingAdapters.setCounts(this.count, item);
      LeaderBoardBindingAdapters.setRankingColor(this.ivRankBaloon, item);
      LeaderBoardBindingAdapters.setRankingColor(this.ivSquareRankBaloon, item);
      // The same rank string goes to both private text views, and setRankingTextVisibility then
      // shows or hides each one from the item.
      TextViewBindingAdapter.setText(this.mboundView4, avgRatingItemRankingString);
      LeaderBoardBindingAdapters.setRankingTextVisibility(this.mboundView4, item);
      TextViewBindingAdapter.setText(this.mboundView8, avgRatingItemRankingString);
      LeaderBoardBindingAdapters.setRankingTextVisibility(this.mboundView8, item);
      TextViewBindingAdapter.setText(this.ranking, itemRankingAvgRating);
      this.ranking.setVisibility(ivRankBaloonViewGoneIsShowRating);
      LeaderBoardBindingAdapters.setRankingSquareBackColor(this.squareImage, item);
      LeaderBoardBindingAdapters.setRankingBackColor(this.strokeImage, item);
      // Initials come from the raw title, which may be null, not from the ""-defaulted text given
      // to userName.
      MapToolDataBindingAdapter.setNameInitials(this.tvFirstLetter, itemItemTitle);
      MapToolDataBindingAdapter.setNameInitials(this.tvSquareFirstLetter, itemItemTitle);
      TextViewBindingAdapter.setText(this.userName, userNameItemItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
