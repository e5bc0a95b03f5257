package com.soltanor.repcard.util

import androidx.constraintlayout.widget.ConstraintLayout

//Listens for select account click
interface SelectAccountClickListener {
    /**
     * Receives the clicked position and the layout that was clicked.
     */
    fun onSelectAccountClick(position: Int, view: ConstraintLayout)
}
