/*
 * Wraps the Google Play services advertising ID lookup in a Single, so the blocking call runs on
 * subscribe. Any failure, including a null ID, is logged and yields an empty string.
 */
package com.zendemex.data.customer

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

open class AdvertisingIdProvider(private val context: Context) {

    open fun getIdSingle(): Single<String> =
        Single.fromCallable {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id!!
            } catch (e: Exception) {
                Timber.e("Advertising Id cannot be retrieved. Details: ${e.message}")
                ""
            }
        }
}
