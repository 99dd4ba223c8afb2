/*
 * Tracks whether the device can actually reach the internet by combining ConnectivityManager
 * callbacks with an HTTP HEAD probe. The callbacks do nothing until initNetworkCallback runs, so
 * isConnected stays false before then. Each callback updates a set of live networks under
 * stateLock. Gaining a network, or losing one while others remain, starts a probe on the IO
 * scheduler, while losing the last one publishes false at once. lostCount acts as a generation
 * counter so that a probe finishing late cannot override a newer loss.
 */
package com.zendemex.androidapp.platform.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

class BaseNetworkHelper(context: Context) {
    /**
     * A PublishSubject replays nothing, so a new subscriber sees only changes emitted after it
     * subscribes, not the current state.
     */
    internal val connectedStateSubject = PublishSubject.create<Boolean>()
    internal val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Volatile lets hasNetworkConnection read the latest value without taking stateLock.
     */
    @Volatile
    private var isConnected = false

    private val stateLock = Any()
    private val availableNetworks = HashSet<Network>()
    /**
     * Each loss of the last network raises this count, and a successful probe result is dropped
     * when the count has changed since the probe started.
     */
    private var lostCount = 0

    fun initNetworkCallback() {
        try {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        synchronized(stateLock) { availableNetworks.add(network) }
                        networkAvailable()
                    }

                    override fun onLost(network: Network) {
                        // Removing the network and checking for survivors under one lock stops
                        // another callback from slipping in between the two steps.
                        val othersLeft = synchronized(stateLock) {
                            availableNetworks.remove(network)
                            availableNetworks.isNotEmpty()
                        }
                        if (othersLeft) networkAvailable() else lostConnection()
                    }
                },
            )
        } catch (e: SecurityException) {
            // With no callback registered, nothing would ever update the state, so the helper
            // reports connected from here on.
            isConnected = true
            Timber.tag("BaseNetworkHelper").e(e, "SecurityException")
        } catch (e: RuntimeException) {
            isConnected = true
            Timber.tag("BaseNetworkHelper").e(e, "RuntimeException")
        }
    }

    fun hasNetworkConnection(): Boolean = isConnected

    fun isMeteredConnection(): Boolean = connectivityManager.isActiveNetworkMetered

    fun containWebScheme(url: String): Boolean {
        val uri = Uri.parse(url)
        // A string with no scheme, such as a bare host name, yields null and returns false.
        uri.scheme?.let { scheme ->
            return NetworkHelper.COMPANION.`getWEB_SCHEMES$platform_release`().contains(scheme)
        }
        return false
    }

    private fun lostConnection() {
        synchronized(stateLock) {
            lostCount++
            isConnected = false
            connectedStateSubject.onNext(false)
        }
    }

    private fun networkAvailable() {
        // For example, if the count is 3 here and onLost fires mid-probe, the count becomes 4 and
        // a later success is ignored.
        val startCount = synchronized(stateLock) { lostCount }
        Single.fromCallable { isEndpointReachable() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { hasConnection ->
                    synchronized(stateLock) {
                        if (startCount == lostCount) {
                            this.isConnected = hasConnection
                            connectedStateSubject.onNext(hasConnection)
                        }
                    }
                },
                {
                    Timber.e("Network is not available $it")
                    synchronized(stateLock) {
                        this.isConnected = false
                        connectedStateSubject.onNext(isConnected)
                    }
                },
            )
    }

    private fun isEndpointReachable(): Boolean {
        val website = URL("https://www.mealkit.example/favicon.ico")
        var urlConnect: HttpURLConnection? = null
        return try {
            urlConnect = FirebasePerfUrlConnection.instrument(
                website.openConnection(),
            ) as HttpURLConnection
            // HEAD fetches only headers, which is enough to read the status code.
            urlConnect.requestMethod = "HEAD"
            urlConnect.connectTimeout = 5000
            urlConnect.readTimeout = 5000
            urlConnect.connect() //force to establish a network connection
            // Only 2xx counts as reachable, so 204 gives true and 404 gives false.
            urlConnect.responseCode / 100 == 2
        } catch (e: Exception) {
            Timber.e(e)
            false
        } finally {
            // Runs on both success and failure, releasing the connection after each probe.
            urlConnect?.disconnect()
        }
    }
}
