/*
 * Swaps whole screens in one container view through the activity's support FragmentManager. A
 * caller asks for a screen by tag and can clear the back stack first. FragmentFactory builds the
 * fragment, which replaces the holder's content and may be recorded on the back stack under that
 * same tag, so popFragmentUpto can later unwind to it. Activity results go to the fragment
 * currently shown.
 */
package com.soltanor.repcard.ui.FragmentManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.BaseFragment;
import com.soltanor.repcard.ui.factory.FragmentFactory;

public class AppFragmentManager {

    private FragmentManager supportFragmentManager;

    public AppFragmentManager(AppCompatActivity mActivity) {
        supportFragmentManager = mActivity.getSupportFragmentManager();
    }

    public void onFragmentWorkFlow(String flowFragTag, Bundle bundle, boolean addToBackstack, boolean popAllFrag) {

        if (popAllFrag)
            popAllFrags();

        attachFragmentToActivity(FragmentFactory.getFragment(flowFragTag, bundle), flowFragTag, addToBackstack);
    }

    private void popAllFrags() {
        // popBackStack is asynchronous, so the count stays fixed during the loop and one pop is
        // queued for each existing entry.
        for (int entry = 0; entry < supportFragmentManager.getBackStackEntryCount(); entry++)
            supportFragmentManager.popBackStack();
    }

    private void attachFragmentToActivity(BaseFragment fragment, String TAG, Boolean addToStack) {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_fragmentHolder, fragment);
        if (addToStack)
            fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();
    }

    public void popCurrentFragment() {
        supportFragmentManager.popBackStack();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever fragment sits in the holder must be a BaseFragment for this cast to succeed.
        BaseFragment fragment = (BaseFragment) supportFragmentManager.findFragmentById(R.id.frame_fragmentHolder);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public void popFragmentUpto(String TAG) {
        // Inclusive, so the entry named TAG is popped along with everything above it.
        supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
