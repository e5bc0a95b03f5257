/*
 * Base fragment that forwards UI work such as the keyboard, toasts, progress, alerts, navigation
 * and the go-premium offer to the BaseActivity captured in onAttach. Two lifecycle flags are kept:
 * alive runs from onCreate to onDestroy and active from onStart to onStop. Most helpers do nothing
 * without the host, and the progress, error and navigation helpers also need alive. It also holds
 * two shared contact flows, the contact export and the contact type change. Both call the
 * authenticated web service from the activity, hide progress when the call returns, and skip the
 * UI and the callback once the fragment is destroyed.
 */
package com.soltanor.repcard.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.soltanor.repcard.R;
import com.soltanor.repcard.data.BaseResponse;
import com.soltanor.repcard.databinding.DialogChangeUserTypeBinding;
import com.soltanor.repcard.databinding.DialogExportBinding;
import com.soltanor.repcard.listener.AppCallback;
import com.soltanor.repcard.listener.AppDialogListener;
import com.soltanor.repcard.model.Customer;
import com.soltanor.repcard.network.ErrorResponseParser;
import com.soltanor.repcard.network.response.appointment.AppointmentSearchData;
import com.soltanor.repcard.network.request.ConvertToCustomerRequest;
import com.soltanor.repcard.ui.recruit.RecruiterConstants;

import com.soltanor.repcard.model.User;
import com.soltanor.repcard.network.retrofit.BaseWebServices;
import com.soltanor.repcard.util.PreferenceUtil;
import com.soltanor.repcard.util.TextCapsWordWatcher;
import com.soltanor.repcard.util.alert.SweetAlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for the app's fragments hosted by a BaseActivity. The UI helpers forward to that activity
 * and do nothing when it is missing or the fragment is no longer alive.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set only in onAttach, so it stays null until attach and under a host that is not a
     * BaseActivity. Every forwarding helper checks it for null first.
     */
    private BaseActivity activity;

    /**
     * The customer picked in the appointment customer search, shared between the appointment
     * screens until the booking clears it.
     */
    public static AppointmentSearchData appointmentSearchData = null;

    /**
     * True from onCreate until onDestroy. Network callbacks check it so that a reply arriving
     * after destruction touches neither the UI nor the caller's callback.
     */
    protected boolean alive;
    /**
     * True between onStart and onStop, for subclasses that need to know whether the fragment is
     * started.
     */
    protected boolean active;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is kept; under any other host getBaseActivity() returns null.
        if (context instanceof BaseActivity)
            activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alive = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alive = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    /**
     * Uses the window token of the focused view, so nothing is hidden when no view in the activity
     * has focus.
     */
    protected void hideKeyboard() {
        if (getActivity() == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * A null message is dropped instead of being passed to the activity's toast.
     */
    public void showToast(String message) {
        if (getBaseActivity() != null && message != null) {
            getBaseActivity().showToast(message);
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before super so that callbacks running during or after teardown already see the
        // fragment as dead.
        alive = false;
        super.onDestroy();
    }

    public void showSnackBar(String message) {
        if (getBaseActivity() != null)
            getBaseActivity().showSnackBar(message);
    }

    protected BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The keyboard and the loader are put away so neither stays on screen.
        hideKeyboard();
        hideHud();
        // Cleared after the keyboard and loader are hidden, so both happen while the fragment is
        // still marked active.
        active = false;
    }

    /**
     * Unlike hideProgress this does not check alive, so onStop can always remove the loader. Any
     * exception from the activity is swallowed.
     */
    public void hideHud() {
        try {
            if (getBaseActivity() != null)
                getBaseActivity().hideProgressBar();
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * No-op once destroyed, so a late call cannot show a loader with nothing left to hide it.
     */
    public void showProgress() {
        if (alive && getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }

    public void showProgress(boolean cancellable) {
        if (alive && getBaseActivity() != null) {
            getBaseActivity().showProgressBar(cancellable);
        }
    }

    /**
     * Passes the caller's number through to the activity's hideProgressBarTest.
     */
    public void hideProgress(int lineNumber) {
        if (alive && getBaseActivity() != null) {
            getBaseActivity().hideProgressBarTest(lineNumber);
        }
    }

    public void hideProgress() {
        if (alive && getBaseActivity() != null)
            getBaseActivity().hideProgressBar();
    }

    /**
     * One "Ok" button with no title and no listener, so the dialog only closes.
     */
    public void showError(String errorMessage) {
        if (alive && getBaseActivity() != null) {
            getBaseActivity().showAlertDialogWithButtons(null, errorMessage, "Ok", null, null);
        }
    }

    /**
     * Does nothing here, and a subclass may override it.
     */
    public void refreshFragment() {

    }

    /**
     * Signs the current account out after its token expired, as the host activity does.
     */
    public void takeUserLogoutActionAfterTokenExpire() {
        takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser());
    }

    /**
     * Unlike most helpers this does not require alive, so an expired token still signs the user
     * out during teardown.
     */
    public void takeUserLogoutActionAfterTokenExpire(User loggedInUser) {
        if (getBaseActivity() != null)
            getBaseActivity().takeUserLogoutActionAfterTokenExpire(loggedInUser);
    }

    /**
     * Goes back through the activity's own back handling instead of popping the fragment directly.
     */
    public void finishFragment() {
        if (alive && getBaseActivity() != null)
            getBaseActivity().onBackPressed();
    }

    /**
     * A one-button alert without an icon; the button closes it and then runs onClick. Nothing is
     * shown once the fragment has left its activity.
     */
    public void SingleButtonAlertDialogWithoutIcon(String title, String message, String buttonText, Function0<Unit> onClick) {
        // Both checks are needed because a detached fragment cannot give a context to build the
        // dialog.
        if (getActivity() == null || !isAdded()) return;
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity());
        dialog.setTitleText(title)
                .setContentText(message)
                .isMaxLine(false)
                .setConfirmText(buttonText)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    onClick.invoke();
                });
        dialog.show();
    }

    /**
     * Hands the back-stack tag to the activity's popFragmentUpto.
     */
    public void finishFragmentUpto(String tag) {
        if (alive && getBaseActivity() != null)
            getBaseActivity().popFragmentUpto(tag);
    }

    /**
     * Enables the initial-message field only for a user who may edit initial messages; returns
     * whether it is editable.
     */
    public boolean enableDisableInitialMessage(EditText editText, User user) {
        // A null user gives a disabled field and false.
        boolean editable = user != null && user.isInitialMessagesEditable();
        editText.setEnabled(editable);
        return editable;
    }

    /**
     * The host activity's yes/no alert with the app name as title; the listener hears "yes" or
     * "no".
     */
    public void showAlertDialog(String message, AppDialogListener listener) {
        if (getBaseActivity() != null)
            getBaseActivity().showAlertDialog(getString(R.string.app_name), message,
                    getString(R.string.ok), getString(R.string.cancel), listener);
    }

    public void confirmUserDeletion(SweetAlertDialog.OnSweetClickListener callback) {
        if (getBaseActivity() != null)
            getBaseActivity().confirmUserDeletion(callback);
    }

    /**
     * Asks to e-mail the contacts of contactType (recruits, or else customers/leads/contacts) to
     * the user's address. The callback gets true once the server accepted the export, false when
     * it failed.
     */
    public void showExportContactsPopup(int contactType, Function1<Boolean, Unit> callback) {
        // The address shown in the dialog and the address sent to the server both come from the
        // stored user.
        if (getActivity() == null || getBaseActivity() == null) return;
        User user = PreferenceUtil.getUser();
        DialogExportBinding binding = DialogExportBinding.inflate(LayoutInflater.from(getActivity()));
        binding.titleText.setText(R.string.export_contacts);
        binding.contentText.setText(R.string.export_contacts_message);
        binding.emailText.setText(user.getEmail());
        binding.tvConfirmText.setText(R.string.export);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before the loader shows, so the loader is not hidden behind it.
        binding.tvConfirmText.setOnClickListener(v -> {
            dialog.dismiss();
            showProgress();
            // Only the recruit type goes to exportRecruits. Every other contactType, including
            // lead or an unknown value, goes to exportCustomers.
            Call<BaseResponse> call = contactType == RecruiterConstants.CustomerContactType.recruit.getType()
                    ? getBaseWebService().exportRecruits(user.getEmail())
                    : getBaseWebService().exportCustomers(user.getEmail());
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // hideProgress checks alive itself. The return after it means a destroyed
                    // fragment never calls the callback, with neither true nor false.
                    hideProgress();
                    if (!alive) return;
                    // A successful status with an empty body is treated as a failure, and the
                    // message is then read from errorBody.
                    if (response.isSuccessful() && response.body() != null) {
                        showToast(response.body().getMessage());
                        callback.invoke(true);
                    } else {
                        showError(ErrorResponseParser.INSTANCE.getErrorMessage(response.errorBody()));
                        callback.invoke(false);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    hideProgress();
                    if (!alive) return;
                    // Shows the throwable's message, which may be null.
                    showError(t.getMessage());
                    callback.invoke(false);
                }
            });
        });
        dialog.show();
    }

    /**
     * Lets the user pick another contact type for customer (the current one is not offered) and
     * converts the contact; callback.refreshPageData() runs once the server changed it. Recruit
     * needs a premium user, others see the go-premium offer.
     */
    public void openChangeContactTypePopup(Customer customer, AppCallback callback) {
        // A null customer or a missing host gives no dialog.
        if (customer == null || getActivity() == null || getBaseActivity() == null) return;
        DialogChangeUserTypeBinding binding = DialogChangeUserTypeBinding.inflate(LayoutInflater.from(getActivity()));
        int type = customer.getType();
        // Hides the option for the current type. For example, a lead sees contact, customer and
        // recruit, and a type matching none of the four hides nothing.
        if (type == RecruiterConstants.CustomerContactType.recruit.getType()) {
            binding.tvRecruit.setVisibility(View.GONE);
        } else if (type == RecruiterConstants.CustomerContactType.lead.getType()) {
            binding.tvLead.setVisibility(View.GONE);
        } else if (type == RecruiterConstants.CustomerContactType.client.getType()) {
            binding.tvCustomer.setVisibility(View.GONE);
        } else if (type == RecruiterConstants.CustomerContactType.other.getType()) {
            binding.tvContact.setVisibility(View.GONE);
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        // Listeners are attached after show(), which works because they are only read when a view
        // is tapped.
        dialog.show();
        binding.tvContact.setOnClickListener(v -> {
            // Conversion is asynchronous, so the dialog closes at once while the request is still
            // running.
            convertContactType(customer, RecruiterConstants.CustomerContactType.other.getType(), callback);
            dialog.dismiss();
        });
        binding.tvCustomer.setOnClickListener(v -> {
            convertContactType(customer, RecruiterConstants.CustomerContactType.client.getType(), callback);
            dialog.dismiss();
        });
        binding.tvLead.setOnClickListener(v -> {
            convertContactType(customer, RecruiterConstants.CustomerContactType.lead.getType(), callback);
            dialog.dismiss();
        });
        binding.tvRecruit.setOnClickListener(v -> {
            // A non-premium user gets the go-premium offer and no request is sent. The dialog
            // closes in both branches.
            if (!PreferenceUtil.getUser().isPremium()) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"));
            } else {
                convertContactType(customer, RecruiterConstants.CustomerContactType.recruit.getType(), callback);
            }
            dialog.dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Sends only the new type, for the stored user's id and the customer's id. A customer without
     * an id returns before any loader shows.
     */
    private void convertContactType(Customer customer, int newType, AppCallback callback) {
        if (customer.getId() == null) return;
        ConvertToCustomerRequest request = new ConvertToCustomerRequest();
        request.setType(newType);
        showProgress();
        getBaseWebService().convertToCustomer(PreferenceUtil.getUser().getId(), customer.getId(), request)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideProgress();
                        if (!alive) return;
                        // Unlike the export, any successful status counts, even with no body.
                        if (response.isSuccessful()) {
                            // The local customer is updated before refreshPageData so the
                            // refreshed page already sees the new type.
                            customer.setType(newType);
                            callback.refreshPageData();
                        } else {
                            showError(ErrorResponseParser.INSTANCE.getErrorMessage(response.errorBody()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        hideProgress();
                        // When the fragment is destroyed the failure is silent and the callback is
                        // not called.
                        if (alive) showError(t.getMessage());
                    }
                });
    }

    public void showFragment(String workflow, Bundle fragArgs, boolean addToBackStack, boolean popAll) {
        if (alive && getBaseActivity() != null)
            getBaseActivity().showFragment(workflow, fragArgs, addToBackStack, popAll);
    }

    /**
     * Opens the offer with an empty message.
     */
    public void showSubscription() {
        showSubscription("");
    }

    /**
     * Opens the go-premium offer of the host activity with the given message.
     */
    public void showSubscription(String msgContent) {
        if (getBaseActivity() != null)
            getBaseActivity().showSubscription(msgContent);
    }

    /**
     * False when there is no host activity.
     */
    public boolean hasCallPermission() {
        return getBaseActivity() != null && getBaseActivity().hasCallPermission();
    }

    public void addTextChangedListener(EditText editText) {
        editText.addTextChangedListener(new TextCapsWordWatcher(editText));
    }

    public BaseWebServices getBaseWebService() {
        // Always asks the activity for the variant with the auth header.
        return getBaseActivity().getBaseWebService(true);
    }

    public String getUserCountry(Context context) {
        return getBaseActivity().getUserCountry(context);
    }

    /**
     * requireActivity throws when the fragment is not attached. The result is true only when there
     * is an active network that reports connected.
     */
    public Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
