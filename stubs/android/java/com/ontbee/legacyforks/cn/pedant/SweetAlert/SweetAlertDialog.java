// Stand-in for the SweetAlertDialog fork under com.ontbee.legacyforks, which the registry does not serve:
// only the members this app calls.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An alert with an optional type icon, a title, a message and up to two buttons, built in code.
 * Its setters return the dialog so that calls can be chained. A button without a click listener
 * closes the dialog.
 */
public class SweetAlertDialog extends Dialog {

    public static final int NORMAL_TYPE = 0;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final int alertType;
    private final float density;
    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence confirmText = "OK";
    private CharSequence cancelText;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    private LinearLayout panel;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private TextView cancelButton;
    private boolean dismissing;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        this.density = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /** Fades the alert out, then dismisses it. */
    public void dismissWithAnimation() {
        if (panel == null || dismissing) {
            dismiss();
            return;
        }
        dismissing = true;
        panel.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).setDuration(150)
                .withEndAction(() -> {
                    dismissing = false;
                    dismiss();
                }).start();
    }

    /**
     * No entrance animation is started, so the alert appears at once, while the library's dialog
     * scales its panel in when it starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(24);
        panel.setPadding(padding, padding, padding, dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        panel.setBackground(background);

        View icon = iconView(context);
        if (icon != null) {
            panel.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
        }
        titleView = text(context, 20, Color.rgb(0x57, 0x57, 0x57));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = text(context, 15, Color.rgb(0x79, 0x79, 0x79));
        panel.addView(titleView, spaced());
        panel.addView(contentView, spaced());

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = button(context, Color.rgb(0x6E, 0x6E, 0x6E));
        confirmButton = button(context, Color.rgb(0x1F, 0x74, 0xB5));
        cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) cancelClickListener.onClick(this);
            else dismissWithAnimation();
        });
        confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) confirmClickListener.onClick(this);
            else dismissWithAnimation();
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(dp(6), 0, dp(6), 0);
        buttons.addView(cancelButton, buttonParams);
        buttons.addView(confirmButton, buttonParams);
        panel.addView(buttons, spaced());

        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refresh();
    }

    private void refresh() {
        if (panel == null) {
            return;
        }
        show(titleView, titleText);
        show(contentView, contentText);
        show(confirmButton, confirmText);
        show(cancelButton, cancelText);
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    private View iconView(Context context) {
        if (alertType == SUCCESS_TYPE) {
            // A still tick with no ring, where the library draws a ring and animates the tick.
            return new SuccessTickView(context);
        }
        if (alertType == WARNING_TYPE) {
            // The library shows an animated warning image; this draws a bold "!" inside an orange
            // ring instead.
            TextView mark = text(context, 32, Color.rgb(0xF8, 0xBB, 0x86));
            mark.setTypeface(Typeface.DEFAULT_BOLD);
            mark.setText("!");
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(dp(3), Color.rgb(0xF8, 0xBB, 0x86));
            mark.setBackground(ring);
            return mark;
        }
        return null;
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(Context context, int color) {
        TextView view = text(context, 16, Color.WHITE);
        view.setPadding(dp(20), dp(10), dp(20), dp(10));
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dp(6));
        view.setBackground(background);
        view.setClickable(true);
        view.setFocusable(true);
        return view;
    }

    private LinearLayout.LayoutParams spaced() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        return params;
    }

    private int dp(int value) {
        return (int) (value * density);
    }
}
