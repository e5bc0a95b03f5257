package com.soltanor.repcard.calendarEvent.fragment.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The same four steps, with the scope passed first: action1 before, action2 on Dispatchers.IO,
 * then postAction with its result, or postActionAfterException if the task is cancelled.
 */
@JvmName("executeAsyncTaskIn")
fun <R> executeAsyncTask(
    scope: CoroutineScope,
    action1: () -> Unit,
    action2: () -> R,
    postAction: (R) -> Unit,
    postActionAfterException: () -> Unit
): Job = scope.executeAsyncTask(action1, action2, postAction, postActionAfterException)
