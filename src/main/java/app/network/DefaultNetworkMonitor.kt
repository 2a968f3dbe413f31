/*
 * Reports changes in the device's default network to registered listeners. The system callback is
 * registered only while at least one listener is present: the first add registers it and removing
 * the last listener unregisters it. Each onAvailable or onLost call is passed to every listener as
 * true or false.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.hyprmx.android.sdk.utility.HyprMXLog

/**
 * A class to observe network connectivity for API >= N devices.
 */
@RequiresApi(Build.VERSION_CODES.N)
class DefaultNetworkMonitor(
        val context: Context
) : ConnectivityManager.NetworkCallback(), NetworkObserver {

  val listeners: MutableSet<ConnectivityListener> = HashSet()

  override fun addListener(listener: ConnectivityListener) {
    // add returns false for a duplicate, so adding an existing listener again never registers the
    // callback twice.
    if (listeners.add(listener) && listeners.size == 1) {
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      connectivityManager.registerDefaultNetworkCallback(this)
    }
  }

  override fun removeListener(listener: ConnectivityListener) {
    if (listeners.remove(listener) && listeners.isEmpty()) {
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      try {
        connectivityManager.unregisterNetworkCallback(this)
      } catch (e: IllegalStateException) {
        HyprMXLog.d("Exception caught de-registering the network monitor")
      }
    }
  }

  override fun onAvailable(network: Network) {
    listeners.forEach { it.onConnectivityChanged(true) }
  }

  override fun onLost(network: Network) {
    listeners.forEach { it.onConnectivityChanged(false) }
  }
}
