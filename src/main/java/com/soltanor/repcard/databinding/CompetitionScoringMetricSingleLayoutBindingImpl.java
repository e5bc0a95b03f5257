/*
 * Binds one scoring-metric row. It fills a metric-name text view and two editable fields from a
 * CompetitionMetricDTO, and it writes edits in those fields back into the same object.
 * setScroingMetric stores the object and sets a dirty bit, and invalidateAll sets the full-rebind
 * bit. executeBindings later takes and clears those bits under the lock and pushes values into the
 * views. The two inverse listeners run on text edits, read the current mScroingMetric and call its
 * setters, so view and object share state in both directions.
 */
package com.soltanor.repcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltanor.repcard.R;

@SuppressWarnings("unchecked")
public class CompetitionScoringMetricSingleLayoutBindingImpl extends CompetitionScoringMetricSingleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; mapBindings places each at the
        // given slot, 4 to 11, of the bindings array so the constructor can hand them to the
        // parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPoints, 4);
        sViewsWithIds.put(R.id.layoutMetric, 5);
        sViewsWithIds.put(R.id.ivMetricMinus, 6);
        sViewsWithIds.put(R.id.ivMetricPlus, 7);
        sViewsWithIds.put(R.id.tvEquals, 8);
        sViewsWithIds.put(R.id.layoutPoints, 9);
        sViewsWithIds.put(R.id.ivPointsMinus, 10);
        sViewsWithIds.put(R.id.ivPointsPlus, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CompetitionScoringMetricSingleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 is the root, 1 to 3 are the metric-name view and the two edit
        // fields, and 4 to 11 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompetitionScoringMetricSingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views carry layout tags used to locate them; once captured, the tags are cleared.
        this.etMetricValue.setTag(null);
        this.etPointsValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMetricType.setTag(null);
        setRootTag(root);
        // Starts the first bind with the full-rebind bit, which is what attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value and any pending bits with
                // just 0x2; executeBindings treats 0x2 as covering every value, so no update is
                // lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the variable id for scroingMetric; any other id is not handled and is reported by
        // returning false, and a value of the wrong type fails the cast with ClassCastException.
        if (79 == variableId) {
            setScroingMetric((com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScroingMetric(@Nullable com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO ScroingMetric) {
        // The field is written before the bit is set, so a bind that sees bit 0x1 also sees the
        // new object.
        this.mScroingMetric = ScroingMetric;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setter called during the bind
        // sets fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO scroingMetric = mScroingMetric;
        java.lang.String scoroingMetricScorePointStr = null;
        java.lang.String scoroingMetricScoreValueStr = null;
        java.lang.String scoroingMetricMetricName = null;
        boolean scoroingMetricMetricNameNull = false;
        java.lang.String stringUtilsMetricNameScoroingMetricMetricName = null;

        // Mask 0x3 is true when the metric changed (0x1) or a full rebind is pending (0x2); a null
        // metric leaves all three strings null, which clears both edit fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (scroingMetric != null) {
                    // read scroingMetric.scorePointStr
                    scoroingMetricScorePointStr = scroingMetric.getScorePointStr();
                    // read scroingMetric.scoreValueStr
                    scoroingMetricScoreValueStr = scroingMetric.getScoreValueStr();
                    // read scroingMetric.metricName
                    scoroingMetricMetricName = scroingMetric.getMetricName();
                }


                // scroingMetric.metricName != null
                scoroingMetricMetricNameNull = (scoroingMetricMetricName) != (null);
            // Bits 0x8 and 0x4 only record which branch of the name null check was taken; they
            // live in the local copy and nothing here reads them again.
            if((dirtyFlags & 0x3L) != 0) {
                if(scoroingMetricMetricNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etMetricValue, scoroingMetricScoreValueStr);
            TextViewBindingAdapter.setText(this.etPointsValue, scoroingMetricScorePointStr);
        }
        if (((dirtyFlags & 0x3L) != 0) && ((dirtyFlags & 0x3L) != 0)) {
                    // For example, a metric named Steps shows Steps in the name view, while a null
                    // name, or a null metric, shows "...".
                    if (scoroingMetricMetricNameNull) {
                        stringUtilsMetricNameScoroingMetricMetricName = scoroingMetricMetricName;
                    } else {
                        stringUtilsMetricNameScoroingMetricMetricName = "...";
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMetricType, stringUtilsMetricNameScoroingMetricMetricName);
        }
        // Watchers are attached only on a full rebind: the constructor leaves 0x2, and a following
        // setScroingMetric adds 0x1, so the first pass sets the text and attaches both watchers; a
        // later setScroingMetric alone gives 0x1 and updates the text without attaching again.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etMetricValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMetricValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPointsValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPointsValueandroidTextAttrChanged);
        }
    }
    /**
     * Runs on each text change in etMetricValue; it reads the field's current text and stores it
     * through setScoreValueStr on whichever metric is bound at that moment.
     */
    private InverseBindingListener etMetricValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of scroingMetric.scoreValueStr
        //        is scroingMetric.setScoreValueStr((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMetricValue);
        // localize variables for thread safety
        // scroingMetric
        com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO scroingMetric = mScroingMetric;

        // scroingMetric != null
        boolean scroingMetricJavaLangObjectNull = false;



        scroingMetricJavaLangObjectNull = (scroingMetric) != (null);
        // With no metric bound, the typed text stays only in the view.
        if (scroingMetricJavaLangObjectNull) {


            scroingMetric.setScoreValueStr(((java.lang.String) (callbackArg_0)));
        }
        }
    };
    /**
     * Same as the listener above, but for etPointsValue, storing through setScorePointStr.
     */
    private InverseBindingListener etPointsValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of scroingMetric.scorePointStr
        //        is scroingMetric.setScorePointStr((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPointsValue);
        // localize variables for thread safety
        // scroingMetric != null
        boolean scroingMetricJavaLangObjectNull = false;
        // scroingMetric
        com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO scroingMetric = mScroingMetric;


        scroingMetricJavaLangObjectNull = (scroingMetric) != (null);
        if (scroingMetricJavaLangObjectNull) {


            scroingMetric.setScorePointStr(((java.lang.String) (callbackArg_0)));
        }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
