/*
 * Callback for a tapped proposal, giving its view, position and type.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.view.View

interface ProposalClickListener {
    fun onProposalClick(view: View, position: Int, proposalType: String)

}
