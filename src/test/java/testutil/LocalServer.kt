package testutil

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

/** A small HTTP server on 127.0.0.1 that answers fixed bodies and records what it receives. */
class LocalServer : Closeable {
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val received = CopyOnWriteArrayList<Pair<String, ByteArray>>()

    init {
        // Handlers run on pool threads, so they answer and record while the test thread waits in
        // awaitMain.
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    val base get() = "http://127.0.0.1:${server.address.port}"

    fun url(path: String) = base + path

    fun serve(path: String, status: Int = 200, body: ByteArray = ByteArray(0)): String {
        // HttpServer refuses a second context for the same path, so each path can be served only
        // once per server.
        server.createContext(path) { exchange ->
            received += exchange.requestURI.path to exchange.requestBody.readBytes()
            // A length of -1 sends no body. A length of 0 would switch the reply to chunked
            // encoding.
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        return url(path)
    }

    /**
     * stop(0) closes at once without waiting for exchanges in progress.
     */
    override fun close() = server.stop(0)
}

/** Runs the main looper until [done], for work that ends on another thread and reports on main. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // Gives up after ten seconds by throwing IllegalStateException("timed out").
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
