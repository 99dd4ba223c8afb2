/*
 * Tracks whether any network is up by registering a ConnectivityManager callback and pushing each
 * change into a PublishSubject, which DefaultNetworkHelper exposes. initNetworkCallback must be
 * called before hasNetworkConnection or the subject report anything; until then the state is
 * false. If registration throws, the state is set to connected. A set of live networks keeps the
 * state true while any one of them remains.
 */
package com.zendemex.system.services.implementation

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri

import com.zendemex.system.services.NetworkHelper

import io.reactivex.rxjava3.subjects.PublishSubject

import timber.log.Timber

class ConnectivityWrapper(internal val connectivityManager: ConnectivityManager) {
    /**
     * Written from the callback and read by callers on other threads, so it is volatile.
     */
    @Volatile
    private var isConnected: Boolean = false
    /**
     * A PublishSubject replays nothing, so a subscriber sees only changes made after it
     * subscribes, not the current state.
     */
    internal val connectedStateSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Changed only inside the network callback: added on onAvailable, removed on onLost.
     */
    private val availableNetworks = HashSet<Network>()

    fun initNetworkCallback() {
        try {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                createNetworkCallback()
            )
        } catch (e: SecurityException) {
            // The state is forced to true on failure, so hasNetworkConnection reports connected
            // even though no updates will ever arrive on the subject.
            isConnected = true
            Timber.tag(TAG).e(e,"SecurityException")
        } catch (e: RuntimeException) {
            isConnected = true
            Timber.tag(TAG).e(e, "RuntimeException")
        }
    }

    private fun createNetworkCallback(): NetworkCallback {
        return object : NetworkCallback() {
            /**
             * Fires for any network matching the default request, so the state stays connected
             * while any tracked network is still up.
             */
            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
                isConnected = true
                connectedStateSubject.onNext(isConnected)
            }

            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                // Example: Wi-Fi and cellular are both available and Wi-Fi is lost. The set still
                // holds cellular, so true is emitted again.
                isConnected = availableNetworks.isNotEmpty()
                connectedStateSubject.onNext(isConnected)
            }
        }
    }

    fun hasNetworkConnection(): Boolean = isConnected

    fun isMeteredConnection(): Boolean = connectivityManager.isActiveNetworkMetered

    fun containWebScheme(url: String): Boolean = Uri.parse(url).scheme in NetworkHelper.WEB_SCHEMES

    companion object {
        private const val TAG = "BaseNetworkHelper"
    }
}
