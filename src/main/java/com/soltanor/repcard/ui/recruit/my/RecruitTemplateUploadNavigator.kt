/*
 * Declares one no-argument callback, onVideoUploaded, for a host to implement.
 */
package com.soltanor.repcard.ui.recruit.my

interface RecruitTemplateUploadNavigator {
    fun onVideoUploaded()
}
