package com.zendemex.system.services

import io.reactivex.rxjava3.core.Observable

interface NetworkHelper {
    /** Returns a network connectivity observable. */
    fun getInternetConnectedObservable(): Observable<Boolean>

    /** Determines if internet connection is currently available. */
    fun hasNetworkConnection(): Boolean

    /**
     * Must be called before the connectivity observable emits or the connection state changes from
     * its initial value.
     */
    fun initNetworkCallback()

    /** Determines applications network speed. See [NetworkSpeed]. */
    fun getNetworkSpeed(): NetworkSpeed

    /** Determines whether connection is cellular or not. */
    fun isMobileConnection(): Boolean

    /** Returns true if data save mode is on. */
    fun isDataSaveOn(): Boolean

    /** Determine whether the connected network is metered. */
    fun isMeteredConnection(): Boolean

    /** Determine whether the url has a web scheme (http or https). */
    fun containWebScheme(url: String): Boolean

    /**
     * Coarse buckets of downstream bandwidth; the thresholds live in the implementation.
     */
    enum class NetworkSpeed {
        SLOW,
        MODERATE,
        HIGH
    }

    companion object {
        /**
         * Lowercase scheme names matched against the parsed URL scheme; a scheme in other case is
         * not matched.
         */
        internal val WEB_SCHEMES = arrayOf("http", "https")
    }
}
