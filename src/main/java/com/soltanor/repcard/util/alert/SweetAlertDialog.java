package com.soltanor.repcard.util.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.soltanor.repcard.R;
import com.soltanor.repcard.databinding.AlertDialogBinding;

/**
 * The app's own alert dialog (layout alert_dialog): a title, a message, a confirm and an optional
 * cancel button, and an icon frame per alert type. Setters return the dialog so calls can chain,
 * and may be called before or after show().
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private AlertDialogBinding mBinding;
    private int mAlertType;
    private String mTitleText;
    private String mContentText;
    private String mConfirmText;
    private String mCancelText;
    private int mMaxLine = 0;
    private float mTitleFont = 0f;
    private float mContentFont = 0f;
    private float mActionTextFont = 0f;
    private int mActionIcon = 0;
    private boolean mShowContent = true;
    // null: the cancel button shows exactly when a cancel text is set.
    private Boolean mShowCancel;
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, R.style.alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mAlertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AlertDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mBinding.confirmButton.setOnClickListener(this);
        mBinding.cancelButton.setOnClickListener(this);
        applyAll();
    }

    private void applyAll() {
        if (mBinding == null) return;
        mBinding.errorFrame.setVisibility(mAlertType == ERROR_TYPE ? View.VISIBLE : View.GONE);
        mBinding.successFrame.setVisibility(mAlertType == SUCCESS_TYPE ? View.VISIBLE : View.GONE);
        mBinding.warningFrame.setVisibility(mAlertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        mBinding.progressDialog.setVisibility(mAlertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        if (mActionIcon != 0) {
            mBinding.customImage.setImageResource(mActionIcon);
            mBinding.customImage.setVisibility(View.VISIBLE);
        } else {
            mBinding.customImage.setVisibility(View.GONE);
        }
        mBinding.titleText.setVisibility(TextUtils.isEmpty(mTitleText) ? View.GONE : View.VISIBLE);
        mBinding.titleText.setText(mTitleText);
        mBinding.contentText.setVisibility(!mShowContent || TextUtils.isEmpty(mContentText) ? View.GONE : View.VISIBLE);
        mBinding.contentText.setText(mContentText);
        if (mMaxLine > 0) {
            mBinding.contentText.setMaxLines(mMaxLine);
            mBinding.contentText.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            mBinding.contentText.setMaxLines(Integer.MAX_VALUE);
            mBinding.contentText.setEllipsize(null);
        }
        if (mConfirmText != null) mBinding.confirmButton.setText(mConfirmText);
        boolean showCancel = mShowCancel != null ? mShowCancel : mCancelText != null;
        mBinding.cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        if (mCancelText != null) mBinding.cancelButton.setText(mCancelText);
        // Font sizes are given in points.
        if (mTitleFont > 0) mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PT, mTitleFont);
        if (mContentFont > 0) mBinding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PT, mContentFont);
        if (mActionTextFont > 0) {
            mBinding.confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PT, mActionTextFont);
            mBinding.cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PT, mActionTextFont);
        }
    }

    public int getAlertType() {
        return mAlertType;
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        applyAll();
        return this;
    }

    /**
     * Sets the title together with the font sizes (in points) of the title, the message and the
     * buttons.
     */
    public SweetAlertDialog setTitleText(String text, float titleFont, float contentFont, float actionTextFont) {
        mTitleText = text;
        mTitleFont = titleFont;
        mContentFont = contentFont;
        mActionTextFont = actionTextFont;
        applyAll();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        applyAll();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        applyAll();
        return this;
    }

    /**
     * A null text hides the cancel button.
     */
    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        applyAll();
        return this;
    }

    /**
     * false hides the message even when one is set.
     */
    public SweetAlertDialog showContentText(boolean isShow) {
        mShowContent = isShow;
        applyAll();
        return this;
    }

    /**
     * Shows or hides the cancel button whatever its text.
     */
    public SweetAlertDialog showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        applyAll();
        return this;
    }

    /**
     * Limits the message to this many lines; 0 lets it grow.
     */
    public SweetAlertDialog setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        applyAll();
        return this;
    }

    /**
     * false lets the message grow to any number of lines; true keeps it to one line.
     */
    public SweetAlertDialog isMaxLine(boolean singleLine) {
        return setMaxLine(singleLine ? 1 : 0);
    }

    public SweetAlertDialog setTitleFont(float size) {
        mTitleFont = size;
        applyAll();
        return this;
    }

    public SweetAlertDialog setContentFont(float size) {
        mContentFont = size;
        applyAll();
        return this;
    }

    public SweetAlertDialog setActionTextFont(float size) {
        mActionTextFont = size;
        applyAll();
        return this;
    }

    /**
     * Shows the given drawable above the title.
     */
    public SweetAlertDialog setActionIcon(int drawableRes) {
        mActionIcon = drawableRes;
        applyAll();
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }

    /**
     * Without a listener a button just closes the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_button) {
            if (mCancelClickListener != null) mCancelClickListener.onClick(this);
            else dismiss();
        } else if (v.getId() == R.id.confirm_button) {
            if (mConfirmClickListener != null) mConfirmClickListener.onClick(this);
            else dismiss();
        }
    }
}
