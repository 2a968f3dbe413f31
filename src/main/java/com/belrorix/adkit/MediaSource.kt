/*
 * Sealed base for media sources; BOLTMediaSource is one subclass.
 */
package com.belrorix.adkit

sealed class MediaSource
