package app.network

/**
 * Told when the network comes (true) or goes (false).
 */
interface ConnectivityListener {
  /**
   * isConnected is the state after the change, not before it.
   */
  fun onConnectivityChanged(isConnected: Boolean)
}
