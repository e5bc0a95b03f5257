/*
 * Navigation directions for the to_map action, which pass dialogAction as an Int under the
 * "dialogAction" key. The constructor is private, so instances come only from toMap.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import androidx.navigation.NavDirections
import com.soltanor.repcard.R

class DeleteDrawerAreaDialogFragmentDirections private constructor() {

  private data class ToMap(
      val dialogAction: Int
  ) : NavDirections {
      override val actionId: Int = R.id.to_map

      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("dialogAction", this.dialogAction)
              return result
          }
  }

    companion object {
        fun toMap(dialogAction: Int): NavDirections = ToMap(dialogAction)
  }
}
