package app.network

/**
 * Watches the network for its listeners.
 */
interface NetworkObserver {
  fun addListener(listener: ConnectivityListener)

  /**
   * Pass the same listener that was added for it to stop being told.
   */
  fun removeListener(listener: ConnectivityListener)
}
