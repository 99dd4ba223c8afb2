/*
 * Implements NetworkHelper by passing connection state, metered and scheme checks through to a
 * shared BaseNetworkHelper. It answers speed, transport and data-saver queries directly from that
 * helper's ConnectivityManager. The observable is the base helper's subject, so nothing is emitted
 * until initNetworkCallback is called.
 */
package com.zendemex.androidapp.platform.util.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.zendemex.androidapp.platform.util.network.NetworkHelper.NetworkSpeed
import io.reactivex.rxjava3.core.Observable

class DefaultNetworkHelper(private val baseNetworkHelper: BaseNetworkHelper) : NetworkHelper {
    private val connectivityManager: ConnectivityManager = baseNetworkHelper.connectivityManager

    override fun getInternetConnectedObservable(): Observable<Boolean> = baseNetworkHelper.connectedStateSubject

    override fun initNetworkCallback() {
        baseNetworkHelper.initNetworkCallback()
    }

    override fun hasNetworkConnection(): Boolean = baseNetworkHelper.hasNetworkConnection()

    override fun getNetworkSpeed(): NetworkSpeed {
        // Actually defined as kilobit per second
        val linkDownstreamBandwidthInKbps =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.linkDownstreamBandwidthKbps ?: 0
        // With no active network or capabilities the value is 0 and gives SLOW, 5000 gives
        // MODERATE, and 20000 gives HIGH.
        return when {
            linkDownstreamBandwidthInKbps in 0..100 -> NetworkSpeed.SLOW
            linkDownstreamBandwidthInKbps in 101..10240 -> NetworkSpeed.MODERATE
            else -> NetworkSpeed.HIGH
        }
    }

    override fun isMobileConnection(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        // Returns false when there is no active network and no capabilities can be read.
        return connectivityManager.getNetworkCapabilities(activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }

    /**
     * True only on a metered network where background data is restricted for this app.
     */
    override fun isDataSaveOn(): Boolean =
        connectivityManager.isActiveNetworkMetered &&
            connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

    override fun isMeteredConnection(): Boolean = baseNetworkHelper.isMeteredConnection()

    override fun containWebScheme(url: String): Boolean = baseNetworkHelper.containWebScheme(url)
}
