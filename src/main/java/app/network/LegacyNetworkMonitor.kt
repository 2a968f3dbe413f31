/*
 * Notifies listeners of connectivity changes by watching every network that matches a
 * default-built request, not just the default network. The callback is registered when the set
 * gains its first listener and unregistered when it loses its last. Callbacks arrive per matching
 * network, so losing one network reports false even if another is still connected.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import com.hyprmx.android.sdk.utility.HyprMXLog

/**
 * A class to observe network connectivity for API >= LOLLIPOP devices.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class LegacyNetworkMonitor(
        val context: Context
) : ConnectivityManager.NetworkCallback(), NetworkObserver {

  val listeners: MutableSet<ConnectivityListener> = HashSet()

  override fun addListener(listener: ConnectivityListener) {
    if (listeners.add(listener) && listeners.size == 1) {
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), this)
    }
  }

  override fun removeListener(listener: ConnectivityListener) {
    if (listeners.remove(listener) && listeners.isEmpty()) {
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      try {
        // An IllegalStateException here is logged at debug level and swallowed; the set stays
        // empty, so the next add registers the callback again.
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
