/*
 * Implements the suspend function type so an instance can be passed to launch; invoke ignores the
 * scope and hands its four stored values to uploadVideoFromGallery.
 */
package com.soltanor.repcard.ui.cardEditor

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The coroutine body that CardEditorViewModel.uploadVideoFromGallery launches in viewModelScope.
 */
class UploadVideoFromGalleryAction(
    private val videoFile: File,
    private val viewModel: CardEditorViewModel,
    private val title: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uploadVideoFromGallery(videoFile, viewModel, title, context)
    }
}
