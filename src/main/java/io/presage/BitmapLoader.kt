/*
 * Downloads an image from a URL in two passes, over two connections. The first pass reads only the
 * image's dimensions. From these it picks a power-of-two sample size aimed at a 48dp square. The
 * second pass decodes the downsampled bitmap. Any failure yields null, and both connections are
 * closed afterwards.
 */
package io.presage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapLoader {

    /**
     * Returns null when any step throws or the data cannot be decoded; the error is discarded.
     */
    fun loadBitmap(url: String): Bitmap? {
        var boundsInput: InputStream? = null
        var bitmapInput: InputStream? = null
        var boundsConnection: HttpURLConnection? = null
        var bitmapConnection: HttpURLConnection? = null
        var bitmap : Bitmap? = null
        try {
            boundsConnection = openConnection(url)
            boundsInput = boundsConnection.inputStream
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(boundsInput, null, options)
            options.inSampleSize = calculateInSampleSize(options,DisplayUtils.dpToPx(48),DisplayUtils.dpToPx(48))
            options.inJustDecodeBounds = false
            // A second connection is needed because the first stream was already consumed by the
            // bounds pass.
            bitmapConnection = openConnection(url)
            bitmapInput = bitmapConnection.inputStream
            bitmap = BitmapFactory.decodeStream(bitmapInput, null, options)
        } catch (throwable: Throwable) {
        }
        // Runs on both success and failure, because the catch above swallows every throwable.
        closeQuietly(boundsConnection, boundsInput)
        closeQuietly(bitmapConnection, bitmapInput)

        return bitmap
    }

    /**
     * Errors while closing are ignored so that cleanup never throws.
     */
    private fun closeQuietly(connection: HttpURLConnection?, inputStream: InputStream?) {
        try {
            connection?.disconnect()
            if (inputStream != null) {
                IoUtils.close(inputStream)
            }
        } catch (throwable: Throwable) {
        }
    }

    private fun openConnection(url: String): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.doInput = true
        // Asks the server not to keep the connection alive, since each connection serves only one
        // read.
        connection.setRequestProperty("Connection","close")
        connection.connect()
        return connection
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // With a 1000x800 image and a required size of 96x96, the halves are 500x400, and the loop
        // doubles 1→2→4→8 until 500/8 = 62 drops below 96. The result is 8, which gives about
        // 125x100. A failed bounds decode leaves negative dimensions, so the result is 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width no smaller than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
