/*
 * Callbacks a screen implements to toggle progress and show error or toast text.
 */
package com.soltanor.repcard.ui

interface BaseView {
    fun showProgress()

    fun hideProgress()
    fun showError(message: String)

    fun showToast(message: String)
}
