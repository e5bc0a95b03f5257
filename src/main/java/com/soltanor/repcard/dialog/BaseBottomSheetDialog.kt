/*
 * Base bottom sheet whose showProgress and hideProgress forward to the host's progress bar when
 * the host is a BaseActivity; otherwise, or when detached, they do nothing.
 */
package com.soltanor.repcard.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.ui.BaseActivity

open class BaseBottomSheetDialog: BottomSheetDialogFragment() {

    open fun showProgress() {
        if (activity != null) {
            baseActivity?.showProgressBar()
        }
    }

    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    open fun hideProgress() {
        if (baseActivity != null) {
            baseActivity?.hideProgressBar()
        }
    }
}
