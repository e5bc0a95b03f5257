/*
 * Base for fragments that sends toasts, snack bars, progress, error dialogs and back navigation to
 * the hosting BaseActivity. It tracks two lifecycle flags. alive is set in onCreate and
 * onViewCreated and cleared in onDestroy, and most progress and dialog helpers do nothing while it
 * is false or no BaseActivity is attached. active follows onStart and onStop, and onStop also
 * hides the keyboard and the progress bar. Helpers that use the host without a null check need a
 * BaseActivity host.
 */
package weldevia.parent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.soltanor.repcard.model.User;

import weldevia.retrofit.BaseWebServices;
import weldevia.util.TextCapsWordWatcher;

public abstract class BaseFragment extends Fragment {

    /**
     * Set only in onAttach and never cleared in this class.
     */
    private BaseActivity activity;

    protected boolean alive;
    protected boolean active;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves this reference null. The guarded helpers then
        // silently do nothing.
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
        // Calls getActivity() without a check, so this method must run while the fragment is
        // attached; onStop meets that. Only a focused view supplies a window token, so with
        // nothing focused the keyboard is left as it is.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showToast(String message) {
        // Null messages are dropped. The stored host reference is not checked here, so the call
        // still needs a BaseActivity host.
        if (getActivity() != null && message != null) {
            getBaseActivity().showToast(message);
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy(), so helpers called during teardown already see the
        // fragment as gone.
        alive = false;
        super.onDestroy();
    }

    public void showSnackBar(String message) {
        getBaseActivity().showSnackBar(message);
    }

    protected BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs hideKeyboard, which needs getActivity() to be non-null, and then hideHud, which
        // swallows any exception. active goes false only after both.
        hideKeyboard();
        hideHud();
        active = false;
    }

    public void hideHud() {
        // Any exception from hiding the progress bar is discarded, so onStop can always finish.
        try {
            if (getBaseActivity() != null)
                getBaseActivity().hideProgressBar();
        } catch (Exception e) {
            //ignore
        }

    }

    public void showProgress() {
        Log.d("checkLogProgress", "inside showProgress");
        // Unlike hideHud, this is guarded by alive, so it does nothing before onCreate or after
        // onDestroy.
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
        Log.d("checkLogProgress", "inside hideProgress");
        if (alive && getBaseActivity() != null)
            getBaseActivity().hideProgressBar();

    }

    public void showError(String errorMessage) {
        if (alive && getBaseActivity() != null) {
            getBaseActivity().showAlertDialogWithButtons(null, errorMessage, "Ok", null, null);
        }
    }


    /**
     * Empty by default and left for subclasses to override, as is
     * takeUserLogoutActionAfterTokenExpire.
     */
    public void refreshFragment() {

    }

    public void takeUserLogoutActionAfterTokenExpire(User loggedInUser) {

    }

    public void finishFragment() {
        if (alive && getBaseActivity() != null)
            getBaseActivity().onBackPressed();
    }

    protected void finishFragmentUpto(String tag) {
        if (alive && getBaseActivity() != null) {
            // Currently does nothing.
        }
    }

    /**
     * Casts the host directly, so a host that is not a BaseActivity raises ClassCastException.
     */
    public boolean hasCallPermission() {
        return ((BaseActivity)getActivity()).hasCallPermission();
    }

    public void addTextChangedListener(EditText editText) {
        editText.addTextChangedListener(new TextCapsWordWatcher(editText));
    }

    public BaseWebServices getBaseWebService() {
        // Always asks the host for the authenticated variant (true), with no null guard.
        return getBaseActivity().getBaseWebService(true);
    }

    public String getUserCountry(Context context) {
        return ((BaseActivity)getContext()).getUserCountry(context);
    }
    /**
     * Returns true only when an active network exists and reports connected. getActivity() must be
     * non-null.
     */
    public Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
