package com.soltanor.repcard.util

import com.soltanor.repcard.util.alert.SweetAlertDialog

/**
 * Message types of the shared toasts and alerts; the values are those of SweetAlertDialog.
 */
object CommonModal {
    const val SUCCESS_TYPE = SweetAlertDialog.SUCCESS_TYPE
}
