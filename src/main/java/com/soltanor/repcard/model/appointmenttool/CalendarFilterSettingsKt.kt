@file:JvmName("CalendarFilterSettingsKt")

package com.soltanor.repcard.model.appointmenttool

fun CalendarFilterSettings.isFilterSelected():Boolean{
    if(this.filterDateSelected == -1){
        // Null lists count as empty; only setter, closer and pin lists are checked.
        return this.setterSelected?.size ?: 0 > 0 || this.closerSelected?.size ?: 0 > 0 || this.pinSelected?.size ?: 0 > 0
    }

    return true
}
