/*
 * Shows a reusable removal confirmation dialog that carries a caller-supplied payload of type T
 * and hands it back to an IActionListener from either button. onCreate inflates the layout,
 * applies text styles and wires the buttons. Confirm dismisses the dialog first and then calls
 * onDialogConfirmAction. Close keeps the dialog showing and only notifies the listener. The three
 * setters replace the title, body and action text at runtime.
 */
package com.soltanor.repcard.util.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import com.soltanor.repcard.R;
import com.soltanor.repcard.databinding.DialogRemoveParticipantFromCompetitionBinding;
import com.soltanor.repcard.ui.appointmentCalendar.utility.IActionListener;

public class DialogRemoveParticipantFromCompetition<T> extends Dialog {

    private Context context;
    private DialogRemoveParticipantFromCompetitionBinding binding;
    private IActionListener listener;
    private T data;

    public DialogRemoveParticipantFromCompetition(IActionListener mListener, Context mContext, T mData) {
        super(mContext, R.style.alert_dialog);
        Log.d("DialogTest", "DialogRemoveParticipantFromCompetition: constructor");
        this.context = mContext;
        this.listener = mListener;
        this.data = mData;
        setCancelable(true);
        // A back press still cancels the dialog without any listener callback, while taps outside
        // it are ignored.
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("DialogTest", "DialogRemoveParticipantFromCompetition: onCreate called");
        binding = DialogRemoveParticipantFromCompetitionBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setFonts();
        setupClickEvents();
    }

    private void setupClickEvents() {
        binding.rlActions.setOnClickListener(view -> {
            dismiss();
            listener.onDialogConfirmAction(data);
        });
        binding.ivClose.setOnClickListener(view -> {
            // The listener decides whether to dismiss
            listener.onDialogCloseAction(data);
        });
    }

    private void setFonts() {
        Log.d("DialogTest", "DialogRemoveParticipantFromCompetition: setFonts called");
        binding.tvTitle.setTextAppearance(R.style.textMDMedium);
        binding.tvContentText.setTextAppearance(R.style.textMDRegular);
        binding.tvActionText.setTextAppearance(R.style.textSMSemibold);
    }

    /**
     * binding is assigned only in onCreate, so this setter and the two after it must run once the
     * dialog has been created, for example after show(). Earlier calls reach a null binding and
     * throw NullPointerException.
     */
    public void setContent(String contentText) {
        binding.tvContentText.setText(contentText);
    }

    public void setTitleText(String titleText) {
        binding.tvTitle.setText(titleText);
    }

    public void setActionText(String actionText) {
        binding.tvActionText.setText(actionText);
    }

}
