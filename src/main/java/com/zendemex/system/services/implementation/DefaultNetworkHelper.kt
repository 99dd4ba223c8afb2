/*
 * Implements NetworkHelper by forwarding connectivity state, metering and scheme checks to
 * ConnectivityWrapper. Speed, transport and data-saver questions are answered directly from that
 * wrapper's ConnectivityManager. Both classes share one ConnectivityManager and one subject, so
 * initNetworkCallback here starts the updates seen through getInternetConnectedObservable.
 */
package com.zendemex.system.services.implementation

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.zendemex.system.services.NetworkHelper

import io.reactivex.rxjava3.core.Observable

class DefaultNetworkHelper(
    private val baseNetworkHelper: ConnectivityWrapper
) : NetworkHelper {
    private val connectivityManager = baseNetworkHelper.connectivityManager
    private val internetConnectedObservable: Observable<Boolean> =
        baseNetworkHelper.connectedStateSubject

    override fun initNetworkCallback() {
        baseNetworkHelper.initNetworkCallback()
    }

    override fun getInternetConnectedObservable(): Observable<Boolean> =
        internetConnectedObservable

    override fun hasNetworkConnection(): Boolean = baseNetworkHelper.hasNetworkConnection()

    @Suppress("MagicNumber")
    override fun getNetworkSpeed(): NetworkHelper.NetworkSpeed {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // No active network, or no capabilities for it, gives 0, which falls into SLOW.
        val speed = networkCapabilities?.linkDownstreamBandwidthKbps ?: 0

        // Downstream bandwidth is in kbps: 100 is SLOW, 101 to 10240 is MODERATE, and 10241 or
        // more is HIGH.
        return when (speed) {
            in 0..100 -> NetworkHelper.NetworkSpeed.SLOW
            in 101..10240 -> NetworkHelper.NetworkSpeed.MODERATE
            else -> NetworkHelper.NetworkSpeed.HIGH
        }
    }

    override fun isMobileConnection(): Boolean {
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // Only the active network counts, so a cellular link that is not the active one returns
        // false.
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }

    override fun isDataSaveOn(): Boolean {
        // Both conditions must hold: an unmetered network returns false even when background data
        // is restricted.
        return connectivityManager.isActiveNetworkMetered &&
            connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
    }

    override fun isMeteredConnection(): Boolean = baseNetworkHelper.isMeteredConnection()

    override fun containWebScheme(url: String): Boolean = baseNetworkHelper.containWebScheme(url)
}
