/*
 * Implements NetworkHelper by passing connection state, callback setup, metered checks and scheme
 * checks to BaseNetworkHelper. Connection speed and mobile type are worked out here from the
 * active NetworkInfo of that helper's ConnectivityManager. Each call asks for that info again, so
 * answers follow whichever network is active at the moment. Nothing is cached in this class.
 */
package com.zendemex.androidapp.platform.util.network

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import io.reactivex.rxjava3.core.Observable

internal class AndroidLollipopNetworkHelper(
    private val baseNetworkHelper: BaseNetworkHelper
) : NetworkHelper {

    override fun getInternetConnectedObservable(): Observable<Boolean> = baseNetworkHelper.connectedStateSubject

    public override fun initNetworkCallback() = baseNetworkHelper.initNetworkCallback()

    public override fun hasNetworkConnection(): Boolean = baseNetworkHelper.hasNetworkConnection()

    /**
     * Maps the telephony subtype to three buckets. For example, EDGE gives SLOW, HSPA gives
     * MODERATE and LTE gives HIGH. With no active network the subtype is null, which falls to the
     * else branch and gives MODERATE, as does any subtype not listed here.
     */
    public override fun getNetworkSpeed(): NetworkHelper.NetworkSpeed {
        // Read once into a local, so the getter's system query runs only once per call.
        val networkInfo = networkInfo
        return when (networkInfo?.subtype) {
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_1xRTT -> NetworkHelper.NetworkSpeed.SLOW

            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EHRPD -> NetworkHelper.NetworkSpeed.MODERATE

            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_NR -> NetworkHelper.NetworkSpeed.HIGH

            else -> NetworkHelper.NetworkSpeed.MODERATE
        }
    }

    /**
     * Always reports data saver as off, without asking the system.
     */
    public override fun isDataSaveOn(): Boolean = false

    /**
     * Returns false when there is no active network, since null never equals TYPE_MOBILE.
     */
    override fun isMobileConnection(): Boolean =
        networkInfo?.type == ConnectivityManager.TYPE_MOBILE

    override fun isMeteredConnection(): Boolean =
        baseNetworkHelper.isMeteredConnection()

    override fun containWebScheme(url: String): Boolean {
        return baseNetworkHelper.containWebScheme(url)
    }

    private val networkInfo: NetworkInfo?
        get() = baseNetworkHelper.connectivityManager.activeNetworkInfo
}
