package weldevia.util

import java.util.concurrent.Executors

object ExecutorService {
    /**
     * A shut-down pool takes no more tasks, so a new one is made when the last was shut down.
     */
    val service: java.util.concurrent.ExecutorService
        get() {
            if (pool.isShutdown) {
                pool = Executors.newFixedThreadPool(THREAD_COUNT)
            }
            return pool
        }

    private const val THREAD_COUNT = 4

    private var pool: java.util.concurrent.ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
}
