/*
 * Wraps a lambda as a callable object; calling it with a Calendar passes that Calendar straight to
 * the lambda.
 */
package com.soltanor.repcard.util

import java.util.Calendar

/**
 * Date picker selection callback
 * */
class DatePickerSelectionCallback(private val onDateTimeSelected : (Calendar)-> Unit) : (Calendar)->Unit {

    override fun invoke(p1: Calendar) {
        onDateTimeSelected.invoke(p1)
    }
}
