package io.presage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapLoader {

    /**
     * Returns null on any failure; the image is downloaded twice, first for bounds only, then
     * decoded scaled down.
     */
    fun loadBitmap(url: String): Bitmap? {
        var input: InputStream? = null
        var output: InputStream? = null
        var destinationVersion1: HttpURLConnection? = null
        var destinationVersion2: HttpURLConnection? = null
        var bitmap : Bitmap? = null
        try {
            destinationVersion1 = openConnection(url)
            input = destinationVersion1.inputStream
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds only outWidth and outHeight are filled; the stream is used
            // up, hence the second connection.
            BitmapFactory.decodeStream(input, null, options)
            // Target is a 48 dp square converted to pixels.
            options.inSampleSize = calculateInSampleSize(options,DisplayUtils.dpToPx(48),DisplayUtils.dpToPx(48))
            options.inJustDecodeBounds = false
            destinationVersion2 = openConnection(url)
            output = destinationVersion2.inputStream
            bitmap = BitmapFactory.decodeStream(output, null, options)
        } catch (throwable: Throwable) {
        }
        // Runs after success or failure, so both connections are always closed.
        closeQuietly(destinationVersion1, input)
        closeQuietly(destinationVersion2, output)

        return bitmap
    }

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
        // Asks the server not to keep the connection alive.
        connection.setRequestProperty("Connection","close")
        connection.connect()
        return connection
    }

    /**
     * Sampling by 2 each step keeps halves at or above the target; e.g. 400x400 to 96x96: half
     * 200, 200/2=100 passes, 200/4=50 stops, giving 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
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
