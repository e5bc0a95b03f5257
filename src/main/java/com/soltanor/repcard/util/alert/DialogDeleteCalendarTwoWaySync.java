/*
 * Shows a confirmation dialog for deleting a calendar account's two-way sync and reports the
 * choice to the hosting settings activity. The constructor stores the account and uses the
 * activity as the listener. onCreate inflates the layout, styles the text and wires the two
 * buttons. Confirming dismisses the dialog and then passes the stored account to onDeleteClick,
 * while closing only dismisses it.
 */
package com.soltanor.repcard.util.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.AccountPojo;
import com.soltanor.repcard.databinding.DialogDeleteCalendarTwoWaySyncBinding;
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity;
import com.soltanor.repcard.ui.appointmentCalendar.utility.IOnDeleteListener;

public class DialogDeleteCalendarTwoWaySync extends Dialog {

    private Context context;
    private DialogDeleteCalendarTwoWaySyncBinding binding;
    private IOnDeleteListener listener;
    private AccountPojo selectedAccount;

    public DialogDeleteCalendarTwoWaySync(Context context, AccountPojo mAccount) {
        super(context, R.style.alert_dialog);
        this.context = context;
        // The context must be a CalendarSynchSettingActivity, because any other context makes this
        // cast throw ClassCastException.
        this.listener = (CalendarSynchSettingActivity) context;
        this.selectedAccount = mAccount;
        setCancelable(true);
        // A back press can still cancel the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDeleteCalendarTwoWaySyncBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setFonts();
        setupClickEvents();
    }

    private void setupClickEvents() {
        binding.rlActions.setOnClickListener(view -> {
            dismiss();
            listener.onDeleteClick(selectedAccount);
        });
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    private void setFonts() {
        binding.titleText.setTextAppearance(R.style.textMDMedium);
        binding.contentText.setTextAppearance(R.style.textSMRegular);
        binding.tvDelete.setTextAppearance(R.style.textSMSemibold);
    }

}
