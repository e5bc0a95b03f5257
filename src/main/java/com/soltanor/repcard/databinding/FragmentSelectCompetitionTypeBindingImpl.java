/*
 * Binds a competition-type selection screen: four option labels, a start date and an end date are
 * filled from four variables held in the base binding. Each setter stores its value, raises one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then recomputes only the groups of views whose bits were raised. The
 * competition list supplies the four labels by position, the competition type's id picks the one
 * option drawn as enabled, and each date object supplies its text and colour. The constructor sets
 * only the full-refresh bit, so the first pass writes every bound view.
 */
package com.soltanor.repcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.repcard.R;

/**
 * The views found in the inflated layout are handed to the base class once. All changing state
 * lives in mDirtyFlags and the four m-prefixed variable fields, and every read or write of
 * mDirtyFlags after construction is wrapped in synchronized(this).
 */
public class FragmentSelectCompetitionTypeBindingImpl extends FragmentSelectCompetitionTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist in this layout, so mapBindings is given null for them.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 7 to 11 of the bindings
        // array. Slots 1 to 6 hold the bound views, whose tags the constructor clears, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOne, 7);
        sViewsWithIds.put(R.id.tvSelectCompType, 8);
        sViewsWithIds.put(R.id.ivInfoIcon, 9);
        sViewsWithIds.put(R.id.viewSeparator, 10);
        sViewsWithIds.put(R.id.tvCompetitionDates, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into an array of 12 slots, which must be large enough
     * to hold the highest slot index used below, 11.
     */
    public FragmentSelectCompetitionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCompetitionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot is passed to the base constructor in the order of its parameters, so
        // reordering them would put views into the wrong fields. The 0 is the count of observed
        // local fields, which agrees with onFieldChange never accepting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the bound views are cleared so they do not stay on the views;
        // setRootTag then ties this binding to the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvGroupHeadToHead.setTag(null);
        this.tvGroupSalesBattle.setTag(null);
        this.tvRepHeadToHead.setTag(null);
        this.tvRepSalesBattle.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit so the first executeBindings writes every bound view, even
        // before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it belongs to every mask tested in executeBindings (0x11,
                // 0x12, 0x14, 0x18), so this one bit forces all four groups. It replaces the
                // current bits instead of ORing into them, which loses nothing because it already
                // implies every group.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // changes in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means some views are stale. With no included layouts, there are no
            // child bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter, and each id matches the one that setter passes
        // to notifyPropertyChanged. A known id with an object of the wrong type fails at the cast
        // with ClassCastException. An unknown id changes nothing and returns false so the caller
        // can tell it was not handled.
        if (27 == variableId) {
            setEndDateTime((com.soltanor.repcard.gamification.utils.DateObject) variable);
        }
        else if (75 == variableId) {
            setResponse((com.soltanor.repcard.gamification.model.network.CompetitionDataDTO) variable);
        }
        else if (100 == variableId) {
            setStartDateTime((com.soltanor.repcard.gamification.utils.DateObject) variable);
        }
        else if (10 == variableId) {
            setCompetitionType((com.soltanor.repcard.gamification.utils.CompetitionType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndDateTime(@Nullable com.soltanor.repcard.gamification.utils.DateObject EndDateTime) {
        // Stores the value before raising bit 0x1, so the pass started by requestRebind reads the
        // new date. notifyPropertyChanged tells observers of this binding about the change, and
        // only the end date view is refreshed.
        this.mEndDateTime = EndDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.soltanor.repcard.gamification.model.network.CompetitionDataDTO Response) {
        // Same pattern with bit 0x2; a new response refreshes only the four option labels and
        // leaves dates and highlighting alone.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setStartDateTime(@Nullable com.soltanor.repcard.gamification.utils.DateObject StartDateTime) {
        // Same pattern with bit 0x4; only the start date's text and colour are recomputed.
        this.mStartDateTime = StartDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setCompetitionType(@Nullable com.soltanor.repcard.gamification.utils.CompetitionType CompetitionType) {
        // Same pattern with bit 0x8; a new type recomputes the background and text colour of all
        // four options.
        this.mCompetitionType = CompetitionType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever marks
        // views dirty; updates arrive only through the setters and invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter called while this pass runs
        // raises a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so each group computes from a single value even if
        // a setter replaces a field during the pass.
        com.soltanor.repcard.gamification.utils.DateObject endDateTime = mEndDateTime;
        com.soltanor.repcard.gamification.model.network.CompetitionDataDTO response = mResponse;
        com.soltanor.repcard.gamification.utils.DateObject startDateTime = mStartDateTime;
        com.soltanor.repcard.gamification.utils.CompetitionType competitionType = mCompetitionType;
        // Every derived value starts at false, null or 0. If a group's bits are clear, its
        // defaults go unused because the matching apply block below is skipped under the same
        // mask.
        boolean endDateTimeIsDateAvailable = false;
        boolean responsegetCompetitionListSize0 = false;
        boolean startDateTimeIsDateAvailable = false;
        boolean competitionTypeIdEquals2 = false;
        java.util.ArrayList<com.soltanor.repcard.gamification.model.network.CompetitionTypeDTO> responseCompetitionList = null;
        com.soltanor.repcard.gamification.model.network.CompetitionTypeDTO responseCompetitionListGet01 = null;
        com.soltanor.repcard.gamification.model.network.CompetitionTypeDTO responseCompetitionListGet11 = null;
        com.soltanor.repcard.gamification.model.network.CompetitionTypeDTO responseCompetitionListGet21 = null;
        com.soltanor.repcard.gamification.model.network.CompetitionTypeDTO responseCompetitionListGet3 = null;
        java.lang.String responseCompetitionListGet01CompetitionDisplayType = null;
        java.lang.String responseCompetitionListGet11CompetitionDisplayType = null;
        java.lang.String responseCompetitionListGet21CompetitionDisplayType = null;
        java.lang.String responseCompetitionListGet3CompetitionDisplayType = null;
        java.lang.String endDateTimeDate_MMM_DD_Comma_YYYY_HH_mm_a = null;
        android.graphics.drawable.Drawable tvGroupSalesBattleAndroidDrawableCompetitionTypeTextEnabledBgTvGroupSalesBattleAndroidDrawableCompetitionTypeTextDisabledBg = null;
        int tvEndDateGetColorColorGray500 = 0;
        android.graphics.drawable.Drawable tvRepHeadToHeadAndroidDrawableCompetitionTypeTextEnabledBgTvRepHeadToHeadAndroidDrawableCompetitionTypeTextDisabledBg = null;
        int tvRepHeadToHeadGetColorColorBlue500TvRepHeadToHeadGetColorColorGray500 = 0;
        int tvGroupHeadToHeadGetColorColorBlue500TvGroupHeadToHeadGetColorColorGray500 = 0;
        int competitionTypeId = 0;
        android.graphics.drawable.Drawable tvGroupHeadToHeadAndroidDrawableCompetitionTypeTextEnabledBgTvGroupHeadToHeadAndroidDrawableCompetitionTypeTextDisabledBg = null;
        java.lang.String startDateTimeDate_MMM_DD_Comma_YYYY_HH_mm_a = null;
        boolean competitionTypeIdEquals0 = false;
        int tvGroupSalesBattleGetColorColorBlue500TvGroupSalesBattleGetColorColorGray500 = 0;
        int tvRepSalesBattleGetColorColorBlue500TvRepSalesBattleGetColorColorGray500 = 0;
        android.graphics.drawable.Drawable tvRepSalesBattleAndroidDrawableCompetitionTypeTextEnabledBgTvRepSalesBattleAndroidDrawableCompetitionTypeTextDisabledBg = null;
        int tvStartDateGetColorColorGray500 = 0;
        boolean competitionTypeIdEquals1 = false;
        java.lang.String tvRepSalesBattleText = null;
        java.lang.String tvRepHeadToHeadText = null;
        java.lang.String tvGroupSalesBattleText = null;
        java.lang.String tvGroupHeadToHeadText = null;

        // Bit 0x1 or the full-refresh bit: the end date's colour and text. A null date is grey 500
        // and any non-null date is grey 900, and the formatted string is read only when
        // isDateAvailable returns true. Example: a non-null date with no date available is
        // coloured grey 900 but still shows the placeholder text "End Date" below.
        if ((dirtyFlags & 0x11L) != 0) {


                // read endDateTime == null ? @color/gray_500 : @color/gray_900
                tvEndDateGetColorColorGray500 = ((endDateTime == null) ? (getColorFromResource(tvEndDate, R.color.gray_500)) : (getColorFromResource(tvEndDate, R.color.gray_900)));
                if (endDateTime != null) {
                    // read endDateTime.isDateAvailable()
                    endDateTimeIsDateAvailable = endDateTime.isDateAvailable();
                }
                if (endDateTimeIsDateAvailable) {
                    // read endDateTime.getDate_MMM_DD_Comma_YYYY_HH_mm_a()
                    endDateTimeDate_MMM_DD_Comma_YYYY_HH_mm_a = endDateTime.getDate_MMM_DD_Comma_YYYY_HH_mm_a();
                }
        }
        // Bit 0x2 or full refresh: the four option labels come from positions 0 to 3 of the
        // competition list, in the order rep sales battle, rep head to head, group sales battle,
        // group head to head.
        if ((dirtyFlags & 0x12L) != 0) {


                // A null response leaves the list null, so the size check fails, all four items
                // stay null, and every label falls back to its fixed text.
                if (response != null) {
                    // read response.getCompetitionList()
                    responseCompetitionList = response.getCompetitionList();
                }
                // read response.getCompetitionList().size() > 0
                responsegetCompetitionListSize0 = (responseCompetitionList != null) && (responseCompetitionList.size() > 0);
                // getFromList returns null for an index past the end of the list, so a list
                // shorter than four leaves the later items null. Example: with a two-item list,
                // items 0 and 1 supply the rep labels and both group labels keep their defaults.
                if (responsegetCompetitionListSize0) {
                    responseCompetitionListGet01 = getFromList(responseCompetitionList, 0);
                    responseCompetitionListGet11 = getFromList(responseCompetitionList, 1);
                    responseCompetitionListGet21 = getFromList(responseCompetitionList, 2);
                    responseCompetitionListGet3 = getFromList(responseCompetitionList, 3);
                }
                if (responseCompetitionListGet01 != null) {
                    // read response.getCompetitionList().get(0).competitionDisplayType
                    responseCompetitionListGet01CompetitionDisplayType = responseCompetitionListGet01.getCompetitionDisplayType();
                }
                if (responseCompetitionListGet11 != null) {
                    // read response.getCompetitionList().get(1).competitionDisplayType
                    responseCompetitionListGet11CompetitionDisplayType = responseCompetitionListGet11.getCompetitionDisplayType();
                }
                if (responseCompetitionListGet21 != null) {
                    // read response.getCompetitionList().get(2).competitionDisplayType
                    responseCompetitionListGet21CompetitionDisplayType = responseCompetitionListGet21.getCompetitionDisplayType();
                }
                if (responseCompetitionListGet3 != null) {
                    // read response.getCompetitionList().get(3).competitionDisplayType
                    responseCompetitionListGet3CompetitionDisplayType = responseCompetitionListGet3.getCompetitionDisplayType();
                }
                // a non-empty display type replaces the default label
                tvRepSalesBattleText = ((responseCompetitionListGet01CompetitionDisplayType != null && responseCompetitionListGet01CompetitionDisplayType.length() > 0) ? (responseCompetitionListGet01CompetitionDisplayType) : ("Rep Sales Battle"));
                // Position 1 feeds the rep head to head option. An empty string from the item is
                // treated the same as a missing item, and a list longer than four has its extra
                // entries ignored.
                tvRepHeadToHeadText = ((responseCompetitionListGet11CompetitionDisplayType != null && responseCompetitionListGet11CompetitionDisplayType.length() > 0) ? (responseCompetitionListGet11CompetitionDisplayType) : ("Rep Head to Head"));
                tvGroupSalesBattleText = ((responseCompetitionListGet21CompetitionDisplayType != null && responseCompetitionListGet21CompetitionDisplayType.length() > 0) ? (responseCompetitionListGet21CompetitionDisplayType) : ("Group Sales Battle"));
                tvGroupHeadToHeadText = ((responseCompetitionListGet3CompetitionDisplayType != null && responseCompetitionListGet3CompetitionDisplayType.length() > 0) ? (responseCompetitionListGet3CompetitionDisplayType) : ("Group Head to Head"));
        }
        // Bit 0x4 or full refresh: the start date follows the same colour and text rules as the
        // end date, with "Start Date" as its placeholder.
        if ((dirtyFlags & 0x14L) != 0) {


                // read startDateTime == null ? @color/gray_500 : @color/gray_900
                tvStartDateGetColorColorGray500 = ((startDateTime == null) ? (getColorFromResource(tvStartDate, R.color.gray_500)) : (getColorFromResource(tvStartDate, R.color.gray_900)));
                if (startDateTime != null) {
                    // read startDateTime.isDateAvailable()
                    startDateTimeIsDateAvailable = startDateTime.isDateAvailable();
                }
                if (startDateTimeIsDateAvailable) {
                    // read startDateTime.getDate_MMM_DD_Comma_YYYY_HH_mm_a()
                    startDateTimeDate_MMM_DD_Comma_YYYY_HH_mm_a = startDateTime.getDate_MMM_DD_Comma_YYYY_HH_mm_a();
                }
        }
        // Bit 0x8 or full refresh: the type id picks exactly one option for the enabled background
        // and blue text. Id 0 picks rep sales battle, 1 rep head to head, 2 group sales battle and
        // 3 group head to head; every other option gets the disabled background and grey text.
        if ((dirtyFlags & 0x18L) != 0) {


                // A null competition type leaves the id at 0, so rep sales battle is highlighted.
                // An id outside 0 to 3, for example 4, highlights no option at all.
                if (competitionType != null) {
                    // read competitionType.getId()
                    competitionTypeId = competitionType.getId();
                }
                // read competitionType.getId() == 2
                competitionTypeIdEquals2 = (competitionTypeId) == (2);
                // read competitionType.getId() == 0
                competitionTypeIdEquals0 = (competitionTypeId) == (0);
                // read competitionType.getId() == 1
                competitionTypeIdEquals1 = (competitionTypeId) == (1);
                // read (competitionType.getId()) == (2) ? @drawable/competition_type_text_enabled_bg : @drawable/competition_type_text_disabled_bg
                tvGroupSalesBattleAndroidDrawableCompetitionTypeTextEnabledBgTvGroupSalesBattleAndroidDrawableCompetitionTypeTextDisabledBg = ((competitionTypeIdEquals2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGroupSalesBattle.getContext(), R.drawable.competition_type_text_enabled_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGroupSalesBattle.getContext(), R.drawable.competition_type_text_disabled_bg)));
                // read (competitionType.getId()) == (2) ? @color/blue_500 : @color/gray_500
                tvGroupSalesBattleGetColorColorBlue500TvGroupSalesBattleGetColorColorGray500 = ((competitionTypeIdEquals2) ? (getColorFromResource(tvGroupSalesBattle, R.color.blue_500)) : (getColorFromResource(tvGroupSalesBattle, R.color.gray_500)));
                // read (competitionType.getId()) == (1) ? @drawable/competition_type_text_enabled_bg : @drawable/competition_type_text_disabled_bg
                tvRepHeadToHeadAndroidDrawableCompetitionTypeTextEnabledBgTvRepHeadToHeadAndroidDrawableCompetitionTypeTextDisabledBg = ((competitionTypeIdEquals1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRepHeadToHead.getContext(), R.drawable.competition_type_text_enabled_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRepHeadToHead.getContext(), R.drawable.competition_type_text_disabled_bg)));
                // read (competitionType.getId()) == (1) ? @color/blue_500 : @color/gray_500
                tvRepHeadToHeadGetColorColorBlue500TvRepHeadToHeadGetColorColorGray500 = ((competitionTypeIdEquals1) ? (getColorFromResource(tvRepHeadToHead, R.color.blue_500)) : (getColorFromResource(tvRepHeadToHead, R.color.gray_500)));
                // read (competitionType.getId()) == (3) ? @color/blue_500 : @color/gray_500
                tvGroupHeadToHeadGetColorColorBlue500TvGroupHeadToHeadGetColorColorGray500 = ((competitionTypeId==3) ? (getColorFromResource(tvGroupHeadToHead, R.color.blue_500)) : (getColorFromResource(tvGroupHeadToHead, R.color.gray_500)));
                // read (competitionType.getId()) == (3) ? @drawable/competition_type_text_enabled_bg : @drawable/competition_type_text_disabled_bg
                tvGroupHeadToHeadAndroidDrawableCompetitionTypeTextEnabledBgTvGroupHeadToHeadAndroidDrawableCompetitionTypeTextDisabledBg = ((competitionTypeId==3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGroupHeadToHead.getContext(), R.drawable.competition_type_text_enabled_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGroupHeadToHead.getContext(), R.drawable.competition_type_text_disabled_bg)));
                // read (competitionType.getId()) == (0) ? @drawable/competition_type_text_enabled_bg : @drawable/competition_type_text_disabled_bg
                tvRepSalesBattleAndroidDrawableCompetitionTypeTextEnabledBgTvRepSalesBattleAndroidDrawableCompetitionTypeTextDisabledBg = ((competitionTypeIdEquals0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRepSalesBattle.getContext(), R.drawable.competition_type_text_enabled_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRepSalesBattle.getContext(), R.drawable.competition_type_text_disabled_bg)));
                // read (competitionType.getId()) == (0) ? @color/blue_500 : @color/gray_500
                tvRepSalesBattleGetColorColorBlue500TvRepSalesBattleGetColorColorGray500 = getColorFromResource(tvRepSalesBattle, (competitionTypeIdEquals0) ? (R.color.blue_500) : (R.color.gray_500));
        }

        // The apply phase writes views under the same masks used to compute them, so only views
        // whose inputs changed are touched. An unavailable end date shows the placeholder text
        // with the colour chosen above.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, ((endDateTimeIsDateAvailable) ? (endDateTimeDate_MMM_DD_Comma_YYYY_HH_mm_a) : ("End Date")));
            this.tvEndDate.setTextColor(tvEndDateGetColorColorGray500);
        }
        // Writes the four labels computed from the competition list, whether they are display
        // types or fixed defaults.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupHeadToHead, tvGroupHeadToHeadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupSalesBattle, tvGroupSalesBattleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepHeadToHead, tvRepHeadToHeadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepSalesBattle, tvRepSalesBattleText);
        }
        // Writes both background and text colour for all four options, so an option highlighted
        // earlier is reset when the type id moves to another one.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGroupHeadToHead, tvGroupHeadToHeadAndroidDrawableCompetitionTypeTextEnabledBgTvGroupHeadToHeadAndroidDrawableCompetitionTypeTextDisabledBg);
            this.tvGroupHeadToHead.setTextColor(tvGroupHeadToHeadGetColorColorBlue500TvGroupHeadToHeadGetColorColorGray500);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGroupSalesBattle, tvGroupSalesBattleAndroidDrawableCompetitionTypeTextEnabledBgTvGroupSalesBattleAndroidDrawableCompetitionTypeTextDisabledBg);
            this.tvGroupSalesBattle.setTextColor(tvGroupSalesBattleGetColorColorBlue500TvGroupSalesBattleGetColorColorGray500);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRepHeadToHead, tvRepHeadToHeadAndroidDrawableCompetitionTypeTextEnabledBgTvRepHeadToHeadAndroidDrawableCompetitionTypeTextDisabledBg);
            this.tvRepHeadToHead.setTextColor(tvRepHeadToHeadGetColorColorBlue500TvRepHeadToHeadGetColorColorGray500);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRepSalesBattle, tvRepSalesBattleAndroidDrawableCompetitionTypeTextEnabledBgTvRepSalesBattleAndroidDrawableCompetitionTypeTextDisabledBg);
            this.tvRepSalesBattle.setTextColor(tvRepSalesBattleGetColorColorBlue500TvRepSalesBattleGetColorColorGray500);
        }
        // The start date is written last. The apply blocks touch different views, so their order
        // does not change the result.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, ((startDateTimeIsDateAvailable) ? (startDateTimeDate_MMM_DD_Comma_YYYY_HH_mm_a) : ("Start Date")));
            this.tvStartDate.setTextColor(tvStartDateGetColorColorGray500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endDateTime
        flag 1 (0x2L): response
        flag 2 (0x4L): startDateTime
        flag 3 (0x8L): competitionType
        flag 4 (0x10L): null
    flag mapping end*/
}
