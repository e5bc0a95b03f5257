package com.soltanor.repcard;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltanor.repcard.databinding.TableViewFirstColumnBindingImpl;
import com.soltanor.repcard.databinding.TableViewOtherColumnsBindingImpl;
import com.soltanor.repcard.databinding.TableViewRowItemBindingImpl;
import com.soltanor.repcard.databinding.TableViewRowItemOneBindingImpl;
import com.soltanor.repcard.databinding.TextCampaignItemBindingImpl;
import com.soltanor.repcard.databinding.TextScheduledItemsBindingImpl;
import com.soltanor.repcard.databinding.TieBreakerBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.TransparentToolbarBindingImpl;
import com.soltanor.repcard.databinding.TvChildItemBindingImpl;
import com.soltanor.repcard.databinding.TvDialogueLayoutBindingImpl;
import com.soltanor.repcard.databinding.TvFolderItemBindingImpl;
import com.soltanor.repcard.databinding.TvFolderItemGridBindingImpl;
import com.soltanor.repcard.databinding.TvItemsItemBindingImpl;
import com.soltanor.repcard.databinding.TvTrainingItemBindingImpl;
import com.soltanor.repcard.databinding.TvTrainingItemGridBindingImpl;
import com.soltanor.repcard.databinding.TwoWaySyncApptReminderBottomSheetLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewBusinessCardBindingImpl;
import com.soltanor.repcard.databinding.ViewComGroupHeadtoheadParticipantsSingleItemBindingImpl;
import com.soltanor.repcard.databinding.ViewCompSalesBattleHeaderLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewCompetitionGroupSaleParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewReactionsTabSingleItemLayoutBindingImpl;
import com.soltanor.repcard.databinding.ViewSalesBattleCompetitionRankingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to generated binding classes. Layouts
 * it does not know return null or 0, leaving them to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a 1-based internal id used for the switch dispatch. The capacity
   * matches the highest internal id, 473.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(473);

  /**
   * Builds the binding for internal ids 451 to 473. The view's tag must equal that layout's tag
   * string. Otherwise this throws IllegalArgumentException rather than returning a binding of the
   * wrong type. Ids outside this block return null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case 451: {
        // equals is called on the literal, so a non-String tag just fails the match and reaches
        // the throw.
        if ("layout/table_view_first_column_0".equals(tag)) {
          return new TableViewFirstColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_first_column is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/table_view_other_columns_0".equals(tag)) {
          return new TableViewOtherColumnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_other_columns is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/table_view_row_item_0".equals(tag)) {
          return new TableViewRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_row_item is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/table_view_row_item_one_0".equals(tag)) {
          return new TableViewRowItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view_row_item_one is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/text_campaign_item_0".equals(tag)) {
          return new TextCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_campaign_item is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/text_scheduled_items_0".equals(tag)) {
          return new TextScheduledItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_scheduled_items is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/tie_breaker_bottom_sheet_layout_0".equals(tag)) {
          return new TieBreakerBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tie_breaker_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/transparent_toolbar_0".equals(tag)) {
          return new TransparentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transparent_toolbar is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/tv_child_item_0".equals(tag)) {
          return new TvChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_child_item is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/tv_dialogue_layout_0".equals(tag)) {
          return new TvDialogueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_dialogue_layout is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/tv_folder_item_0".equals(tag)) {
          return new TvFolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_folder_item is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/tv_folder_item_grid_0".equals(tag)) {
          return new TvFolderItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_folder_item_grid is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/tv_items_item_0".equals(tag)) {
          return new TvItemsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_items_item is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/tv_training_item_0".equals(tag)) {
          return new TvTrainingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_training_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/tv_training_item_grid_0".equals(tag)) {
          return new TvTrainingItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_training_item_grid is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/two_way_sync_appt_reminder_bottom_sheet_layout_0".equals(tag)) {
          return new TwoWaySyncApptReminderBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_way_sync_appt_reminder_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/view_business_card_0".equals(tag)) {
          return new ViewBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_business_card is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/view_com_group_headtohead_participants_single_item_0".equals(tag)) {
          return new ViewComGroupHeadtoheadParticipantsSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_com_group_headtohead_participants_single_item is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/view_comp_sales_battle_header_layout_0".equals(tag)) {
          return new ViewCompSalesBattleHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comp_sales_battle_header_layout is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/view_competition_group_sale_participants_single_item_layout_0".equals(tag)) {
          return new ViewCompetitionGroupSaleParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_competition_group_sale_participants_single_item_layout is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/view_competition_rep_headtohead_participants_single_item_layout_0".equals(tag)) {
          return new ViewCompetitionRepHeadtoheadParticipantsSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_competition_rep_headtohead_participants_single_item_layout is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/view_reactions_tab_single_item_layout_0".equals(tag)) {
          return new ViewReactionsTabSingleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reactions_tab_single_item_layout is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/view_sales_battle_competition_ranking_layout_0".equals(tag)) {
          return new ViewSalesBattleCompetitionRankingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sales_battle_competition_ranking_layout is invalid. Received: " + tag);
      }
      // Only ids routed to another block's helper land here, since getDataBinder sends 451 to 500
      // to this method.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout id is not in the table (SparseIntArray returns 0 for absent
    // keys), so unknown layouts fall through to null instead of reaching a helper.
    if(localizedLayoutId > 0) {
      // The tag is checked before dispatch because every helper compares it against the expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one helper method per block.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so it yields null before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "not a binding layout" value that
    // getDataBinder treats as absent.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever InnerBrLookup holds for this id, with no fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.zenrivex.aroma.emojipicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map in a nested class, so it is built on the first getLayoutId
   * call, not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings such as "layout/tv_child_item_0"; values are layout resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(473);
  }
}
