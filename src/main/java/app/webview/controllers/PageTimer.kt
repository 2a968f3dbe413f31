package app.webview.controllers

/**
 * Times how long an ad page takes to be ready.
 */
interface PageTimer {
    fun start(timeout: Long, pageReadyTimeoutListener: PageReadyTimeoutListener)

    /**
     * Call once the page is ready so that onTimeout does not follow.
     */
    fun cancel()
}

interface PageReadyTimeoutListener {
    fun onTimeout()
}
