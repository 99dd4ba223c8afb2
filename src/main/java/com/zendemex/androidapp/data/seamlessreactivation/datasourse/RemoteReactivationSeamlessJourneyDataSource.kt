/*
 * Wraps the reactivation API so callers pass a subscription and a coupon rather than building the
 * request body themselves.
 */
package com.zendemex.androidapp.data.seamlessreactivation.datasourse

import com.zendemex.androidapp.data.reactivationsubscription.model.SubscriptionRaw
import com.zendemex.androidapp.data.seamlessreactivation.api.ReactivationSeamlessJourneyAPI
import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivateSeamlessBody
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class RemoteReactivationSeamlessJourneyDataSource(
    private val reactivationApi: ReactivationSeamlessJourneyAPI,
) {

    /**
     * Packs both arguments into the body and returns the API's Single as is, so the request is
     * sent only once it is subscribed.
     */
    fun reactivate(subscription: SubscriptionRaw, coupon: String): Single<Response<Unit>> =
        reactivationApi.reactivate(ReactivateSeamlessBody(subscription, coupon))

}
