/*
 * Declares a single callback that passes one Boolean, named enable, for updating a next button.
 */
package com.soltanor.repcard.gamification

interface INextButtonActionListener
{
    fun updateNextButton(enable: Boolean)
}
