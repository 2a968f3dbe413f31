package io.presage

import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import io.presage.common.profig.schedule.ProfigAlarmReceiver
import io.presage.core.AbstractFileLoader
import io.presage.core.CacheConfig
import io.presage.core.CacheEntry
import io.presage.core.CacheWriteRequest
import io.presage.core.CallbackHolder
import io.presage.core.ClearStorageTask
import io.presage.core.ConfigException
import io.presage.core.FileWriteTask
import io.presage.core.HttpFileLoader
import io.presage.core.LoadError
import io.presage.core.LoadRequest
import io.presage.core.ResourceTracker
import io.presage.core.SimpleFileCache
import io.presage.core.StorageTarget
import io.presage.core.TimedFileCache
import io.presage.core.TimestampStore
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import testutil.LocalServer
import testutil.awaitMain

/** Profig scheduling by alarm, bitmaps, uploads, the write caches and clearing storage. */
@RunWith(RobolectricTestRunner::class)
class PresageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Loader work runs on this thread and its callbacks come back on main, which is why awaitMain
     * is used.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @Test
    fun profigAlarmWakesTheReceiverAndIsCancelled() {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val scheduler = ProfigAlarmScheduler(app)
        val before = System.currentTimeMillis()
        scheduler.schedule(60_000)
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // RTC_WAKEUP triggers on wall-clock time. The window allows up to a second between reading
        // the clock and scheduling 60 000 ms ahead.
        assertTrue(alarm.triggerAtMs - before in 60_000..61_000)
        assertEquals(ProfigAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Sending the PendingIntent delivers the broadcast to the receiver, and the idle lets it
        // run and log.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("profig refresh due (alarm)", ShadowLog.getLogsForTag(ProfigAlarmReceiver.TAG).single().msg)
        scheduler.cancel()
        assertNull(alarms.nextScheduledAlarm)
    }

    private fun png(size: Int) = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun bitmapLoadsSampledDownOrGivesNull() = LocalServer().use { server ->
        assertEquals(50, BitmapLoader.loadBitmap(server.serve("/i.png", body = png(200)))!!.width)
        assertEquals(40, BitmapLoader.loadBitmap(server.serve("/small.png", body = png(40)))!!.width)
        // The path is never served, so the request fails and the loader returns null.
        assertNull(BitmapLoader.loadBitmap(server.url("/none.png")))
    }

    private class Outcome : CallbackHolder.Callback {
        @Volatile var done: Any? = null
        override fun onSuccess(entry: CacheEntry) {
            done = entry
        }

        override fun onFailure(entry: CacheEntry, error: Exception) {
            done = error
        }
    }

    private fun upload(loader: AbstractFileLoader, entry: CacheEntry): Any {
        val outcome = Outcome()
        loader.loadFile(entry, CallbackHolder(outcome))
        awaitMain { outcome.done != null }
        return outcome.done!!
    }

    /**
     * nanoTime keeps file names apart within a test. A null text leaves the file absent, which the
     * missing-file case relies on.
     */
    private fun entry(text: String?) = File(app.cacheDir, "upload-${System.nanoTime()}").let {
        if (text != null) it.writeText(text)
        CacheEntry(it, 0, 0)
    }

    @Test
    fun uploadSendsACacheFileOrBytesToTheRequestUrl() = LocalServer().use { server ->
        val loader = HttpFileLoader(app, LoadRequest(server.serve("/upload"), executor), null)
        val file = entry("events")
        // On success the callback hands back the same entry object that was uploaded.
        assertSame(file, upload(loader, file))
        assertEquals("events", String(server.received.single().second))

        var result: Boolean? = null
        loader.loadBytes("more".toByteArray()) { _, success, _, _ -> result = success }
        awaitMain { result != null }
        assertTrue(result!!)
        assertEquals("more", String(server.received.last().second))
    }

    @Test
    fun uploadFailsWithoutUrlNetworkFileOrSuccessCode() = LocalServer().use { server ->
        assertTrue(upload(HttpFileLoader(app, LoadRequest("", executor), null), entry("x")) is LoadError)
        // A non-success status gives a LoadError whose message is the status code as text, here
        // "500".
        assertEquals("500", (upload(HttpFileLoader(app, LoadRequest(server.serve("/down", 500), executor), null), entry("x")) as LoadError).message)

        // A file that is gone fails after the tracker was taken, and gives it back.
        val tracker = ResourceTracker(app, ResourceTracker.Spec(server.url("/res"), 2, "res"))
        val loader = HttpFileLoader(app, LoadRequest(server.url("/upload"), executor), tracker)
        assertTrue(upload(loader, entry(null)) is FileNotFoundException)
        // A refCount back at 0 shows that the tracker taken for the upload is released when the
        // upload fails.
        assertEquals(0, tracker.refCount)

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        // With the active network reported as disconnected, the upload fails with a LoadError.
        assertTrue(upload(loader, entry("x")) is LoadError)
        assertTrue(server.received.none { it.first == "/upload" })
    }

    @Test(expected = ConfigException::class)
    fun loaderWithoutExecutorIsRefused() {
        // The constructor refuses a LoadRequest without an executor.
        HttpFileLoader(app, LoadRequest("http://127.0.0.1/", null), null)
    }

    private fun write(cache: io.presage.core.AbstractCache, text: String): FileOutputStream {
        var stream: FileOutputStream? = null
        // The stream is handed over through the listener once the cache has opened it, so the
        // caller waits on main for it.
        cache.startWrite(CacheWriteRequest(), false, FileWriteTask.WriteListener { stream = it })
        awaitMain { stream != null }
        stream!!.write(text.toByteArray())
        // text.length stands for the byte count only because these texts are ASCII.
        cache.onWriteFinished(true, text.length.toLong(), null)
        return stream!!
    }

    @Test
    fun simpleCacheWritesEachRequestToANewCommittedFile() {
        val cache = SimpleFileCache(CacheConfig(File(app.cacheDir, "simple"), 0, false))
        write(cache, "one")
        write(cache, "two")
        assertEquals(listOf("one", "two"), cache.committedEntries.map { it.file.readText() })
    }

    @Test
    fun timedCacheKeepsOneFileOpenUntilItPassesItsSize() {
        val prefs = app.getSharedPreferences("timed", Context.MODE_PRIVATE)
        // getSize reads the start timestamp from the store. It is -1 before any write and the
        // stored value after a commit.
        val cache = TimedFileCache(CacheConfig(File(app.cacheDir, "timed"), 500, true), TimestampStore(prefs, "start", -1))
        assertEquals(-1, cache.getSize())
        // With a 500 limit, the 1000-byte write and the 100-byte write share one stream and
        // nothing is committed. The third write gets a new stream, and a 1100-byte file is
        // committed.
        val first = write(cache, "a".repeat(1000))
        assertSame(first, write(cache, "b".repeat(100)))
        assertTrue(cache.committedEntries.isEmpty())

        assertNotSame(first, write(cache, "c"))
        val committed = cache.committedEntries.single()
        assertEquals(1100, committed.size)
        assertEquals(1100, committed.file.length())
        assertEquals(prefs.getLong("start", 0), cache.getSize())
        assertFalse(cache.entry.file == committed.file)
    }

    @Test
    fun clearStorageDeletesFilesAndPreferences() {
        val dir = File(app.filesDir, "ads").apply { mkdirs() }
        File(dir, "a.dat").writeText("a")
        app.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE).edit().putString("k", "v").commit()
        // "other" names nothing that exists, yet all three targets come back in the callback.
        val targets = setOf(StorageTarget(dir.path, 0), StorageTarget("ads_prefs", 1), StorageTarget("other", 2))
        var cleared: Set<StorageTarget>? = null
        // The callback runs on main once the work is done, hence awaitMain.
        ClearStorageTask(app, targets) { cleared = it }.execute()
        awaitMain { cleared != null }
        assertEquals(targets, cleared)
        assertFalse(dir.exists())
        assertFalse(app.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE).contains("k"))
    }
}
