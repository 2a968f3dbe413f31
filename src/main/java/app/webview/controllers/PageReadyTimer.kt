/*
 * Runs page-ready timeouts as coroutines on the main dispatcher. They run under a SupervisorJob
 * that is, by default, a child of the given scope's job. start launches a delay and then calls the
 * listener. cancel stops every pending timer but keeps the job itself alive, so start can be
 * called again later.
 */
package app.webview.controllers

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PageReadyTimer(scope: CoroutineScope,
                     parentJob: Job? = scope.coroutineContext[Job],
                     private val job: Job = SupervisorJob(parentJob)) : PageTimer, CoroutineScope {

    private val scope = CoroutineScope(job + Dispatchers.Main + CoroutineName("PageReadyTimer"))

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private var timerActive = false

    override fun start(timeout: Long, pageReadyTimeoutListener: PageReadyTimeoutListener) {
        launch {
            timerActive = true
            // If cancel is called during the wait, delay throws, so the listener is not called.
            delay(timeout)

            if (this.isActive) {
                pageReadyTimeoutListener.onTimeout()
            }

            timerActive = false
        }
    }

    /**
     * cancelChildren leaves the job active, so later start calls can still launch timers.
     */
    override fun cancel() = job.cancelChildren()
}
