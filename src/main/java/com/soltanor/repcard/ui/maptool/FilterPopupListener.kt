/*
 * Handles the filter dialog's answer: on "yes" it records that the popup was shown, then clears
 * the filter before opening search.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.util.PreferenceUtil

class FilterPopupListener(
  private val fragment: MapFragment
) : AppDialogListener {

  override fun performAction(data: Bundle?, action: String) {
    if (action == "yes") {
      PreferenceUtil.saveBoolean("showed_filter_popup", true)
      fragment.removeFilter()
      fragment.navigateToSearch()
    }
  }
}
