package com.soltanor.repcard.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.soltanor.repcard.model.User;
import com.soltanor.repcard.network.retrofit.BaseWebServices;
import com.soltanor.repcard.util.PreferenceUtil;
import com.soltanor.repcard.util.TextCapsWordWatcher;

/**
 * Base for the app's fragments hosted by a BaseActivity. The UI helpers forward to that activity
 * and do nothing when it is missing or the fragment is no longer alive.
 */
public abstract class BaseFragment extends Fragment {

    private BaseActivity activity;

    /**
     * alive is true from onCreate until onDestroy, and active is true from onStart until onStop.
     */
    protected boolean alive;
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

    protected void hideKeyboard() {
        if (getActivity() == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showToast(String message) {
        if (getBaseActivity() != null && message != null) {
            getBaseActivity().showToast(message);
        }
    }

    @Override
    public void onDestroy() {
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
        active = false;
    }

    public void hideHud() {
        try {
            if (getBaseActivity() != null)
                getBaseActivity().hideProgressBar();
        } catch (Exception e) {
            //ignore
        }
    }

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

    public void hideProgress(int lineNumber) {
        if (alive && getBaseActivity() != null) {
            getBaseActivity().hideProgressBarTest(lineNumber);
        }
    }

    public void hideProgress() {
        if (alive && getBaseActivity() != null)
            getBaseActivity().hideProgressBar();
    }

    public void showError(String errorMessage) {
        if (alive && getBaseActivity() != null) {
            getBaseActivity().showAlertDialogWithButtons(null, errorMessage, "Ok", null, null);
        }
    }

    public void refreshFragment() {

    }

    /**
     * Signs the current account out after its token expired, as the host activity does.
     */
    public void takeUserLogoutActionAfterTokenExpire() {
        takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser());
    }

    public void takeUserLogoutActionAfterTokenExpire(User loggedInUser) {
        if (getBaseActivity() != null)
            getBaseActivity().takeUserLogoutActionAfterTokenExpire(loggedInUser);
    }

    public void finishFragment() {
        if (alive && getBaseActivity() != null)
            getBaseActivity().onBackPressed();
    }

    public void showFragment(String workflow, Bundle fragArgs, boolean addToBackStack, boolean popAll) {
        if (alive && getBaseActivity() != null)
            getBaseActivity().showFragment(workflow, fragArgs, addToBackStack, popAll);
    }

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

    public Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
