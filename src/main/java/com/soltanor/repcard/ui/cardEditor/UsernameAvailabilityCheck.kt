package com.soltanor.repcard.ui.cardEditor

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The coroutine body launched for each username edit; it waits and then checks the latest text.
 */
class UsernameAvailabilityCheck(
    private val fragment: CardEditorEditProfileFragment,
    private val text: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val finalText = Ref.ObjectRef<String?>()
        finalText.element = text
        fragment.checkUserNameAfterDelay(finalText)
    }
}
