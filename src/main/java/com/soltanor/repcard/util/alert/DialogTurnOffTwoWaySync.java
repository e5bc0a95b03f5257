/*
 * Asks the user to confirm turning off two-way calendar sync and forwards the answer to the
 * hosting settings activity. Each of the two buttons dismisses the dialog before calling the
 * listener. The activity therefore receives onTurnOffClick or onCancelClick while the dialog is
 * already closing.
 */
package com.soltanor.repcard.util.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.soltanor.repcard.R;
import com.soltanor.repcard.databinding.DialogTurnOffTwoWaySyncBinding;
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity;
import com.soltanor.repcard.ui.appointmentCalendar.utility.ITurnOffClickListener;

public class DialogTurnOffTwoWaySync extends Dialog {

    private Context context;
    private DialogTurnOffTwoWaySyncBinding binding;
    private ITurnOffClickListener listener;

    public DialogTurnOffTwoWaySync(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        // Requires the context to be a CalendarSynchSettingActivity, otherwise this cast throws
        // ClassCastException.
        this.listener = (CalendarSynchSettingActivity) context;
        setCancelable(true);
        // Cancelling with a back press dismisses the dialog without calling onCancelClick, so only
        // the close button reports a cancellation.
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTurnOffTwoWaySyncBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setFonts();
        setupClickEvents();
    }

    private void setupClickEvents() {
        binding.rlActions.setOnClickListener(view -> {
            dismiss();
            listener.onTurnOffClick();
        });

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
            listener.onCancelClick();
        });
    }

    private void setFonts() {
        binding.titleText.setTextAppearance(R.style.textMDMedium);
        binding.contentText.setTextAppearance(R.style.textSMRegular);
        binding.tvTurnOff.setTextAppearance(R.style.textSMSemibold);

    }

}
