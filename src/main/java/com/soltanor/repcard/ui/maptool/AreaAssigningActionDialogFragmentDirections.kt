/*
 * Companion factories return NavDirections that trigger the to_delete_area or to_assignUser
 * navigation actions without passing arguments.
 */
package com.soltanor.repcard.ui.maptool

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.soltanor.repcard.R

public class AreaAssigningActionDialogFragmentDirections private constructor() {
  public companion object {
    public fun toDeleteArea(): NavDirections =
        ActionOnlyNavDirections(R.id.to_delete_area)

    public fun toAssignUser(): NavDirections = ActionOnlyNavDirections(R.id.to_assignUser)
  }
}
