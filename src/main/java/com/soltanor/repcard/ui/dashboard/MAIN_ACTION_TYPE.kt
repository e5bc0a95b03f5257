/*
 * Names three action kinds, each with a display value and an API value, which are identical for
 * every entry.
 */
package com.soltanor.repcard.ui.dashboard

enum class MAIN_ACTION_TYPE (val value: String, val apiValue: String){
    INTERNAL("internal","internal"),
    HTTP("http","http"),
    EXTERNAL("external","external")

}
