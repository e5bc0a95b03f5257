/*
 * Lets a host be told to reload page data or to handle a file.
 */
package com.soltanor.repcard.listener

import java.io.File

interface AppCallback {
    fun refreshPageData()
    fun handleFilePath(file: File)
}
