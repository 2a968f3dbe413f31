package app.platform

/**
 * Data about the platform the ads run on.
 */
class PlatformData {
    /** The version of the core script that initialized. */
    var jsVersion: Int = 0
}
