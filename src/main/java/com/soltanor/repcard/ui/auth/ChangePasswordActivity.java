/*
 * Lets a signed-in user change the password. The layout's click handler runs checkValidation, and
 * only when it passes does callResetPassword send the current, new and confirmation passwords to
 * the web service. The result arrives through a callback that hides the progress indicator in
 * every outcome. Success shows the server message and then logs the user out, and failure shows
 * the error as a toast.
 */
package com.soltanor.repcard.ui.auth;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.soltanor.repcard.R;
import com.soltanor.repcard.databinding.ActivityChangePasswordBinding;
import com.soltanor.repcard.listener.BaseCallback;
import com.soltanor.repcard.network.request.auth.ChangePasswordRequest;
import com.soltanor.repcard.network.response.auth.ChangePasswordResponse;
import com.soltanor.repcard.ui.BaseActivity;
import com.soltanor.repcard.util.StringUtils;
import com.soltanor.repcard.util.Utils;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding mActivityChangePasswordBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        mActivityChangePasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
    }

    /**
     * This method checks the validation for fields
     *
     * @return boolean is valid or not
     */
    private boolean checkValidation() {
        // Checks run in the order current, new, confirm, and the first failure shows its snackbar
        // and stops, so at most one message appears. Every message is anchored to the new-password
        // field, even for the current-password check.
        if (!StringUtils.isValidPassword(mActivityChangePasswordBinding.etCurrentPassword.getText().toString().trim())) {
            Utils.displaySnackBar(mActivityChangePasswordBinding.etPassword, getString(R.string.pass_valid_err_msg));
            return false;
        }


        if (!StringUtils.isValidPassword(mActivityChangePasswordBinding.etPassword.getText().toString().trim())) {
            Utils.displaySnackBar(mActivityChangePasswordBinding.etPassword, getString(R.string.pass_valid_err_msg));
            return false;
        }
        // Both sides are trimmed before comparing, so "abc " and "abc" count as matching.
        if (!mActivityChangePasswordBinding.etPassword.getText().toString().trim().equals(mActivityChangePasswordBinding.etConfirmPassword.getText().toString().trim())) {
            Utils.displaySnackBar(mActivityChangePasswordBinding.etPassword, getString(R.string.confirm_pass_err_msg));
            return false;
        }
        return true;
    }


    /**
     * Click handler that validates the fields and submits the password change
     */
    public void changePassword(View v) {
        if (checkValidation()) {
            callResetPassword();
        }
    }

    /**
     * Service call to change password
     */
    private void callResetPassword() {
        showProgressBar();
        ChangePasswordRequest passwordRequest = new ChangePasswordRequest();
        // The current password is sent as typed, untrimmed, although validation checked its
        // trimmed form, while the other two are sent trimmed.
        passwordRequest.setCurrentPassword(mActivityChangePasswordBinding.etCurrentPassword.getText().toString());
        passwordRequest.setNewPassword(mActivityChangePasswordBinding.etPassword.getText().toString().trim());
        passwordRequest.setConfirmNewPassword(mActivityChangePasswordBinding.etConfirmPassword.getText().toString().trim());
        // The call is enqueued, so this method returns at once with the progress bar still
        // showing, and one of the three callbacks below has to hide it.
        getBaseWebService(true).changePassword(passwordRequest).enqueue(new BaseCallback<ChangePasswordResponse>(this) {
            @Override
            public void onSuccess(ChangePasswordResponse response) {
                hideProgressBar();
                Utils.displaySnackBar(mActivityChangePasswordBinding.etPassword, response.getMessage());
                takeUserLogoutAction("0");
            }

            @Override
            public void onFail(String errorMessage) {
                showToast(errorMessage);
                hideProgressBar();
            }

            @Override
            public void onSessionExpired() {
                hideProgressBar();
            }
        });
    }


}
