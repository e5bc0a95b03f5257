/*
 * Launches a coroutine that calls onStart, runs doInBackground on the IO dispatcher, then hands
 * its result to onPostExecute in the scope's own context.
 */
package com.soltanor.repcard.calendarEvent.fragment.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <R> CoroutineScope.executeAsyncTask(
    onStart: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit,
    onCancelled: () -> Unit
): Job = launch {
    onStart()
    val result = try {
        withContext(Dispatchers.IO) { doInBackground() }
    } catch (e: CancellationException) {
        onCancelled()
        // Rethrown so the coroutine still ends as cancelled and onPostExecute is skipped.
        throw e
    }
    onPostExecute(result)
}
