/*
 * Contract for loading seamless reactivation screen data and triggering reactivation, both exposed
 * as RxJava streams.
 */
package com.zendemex.androidapp.data.seamlessreactivation

import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivationSeamlessJourneyData
import com.zendemex.domain.reactivation.Subscription
import com.zendemex.domain.reactivationseamlessjourney.model.ReactivationSeamlessResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ReactivationSeamlessNativeJourneyRepository {

    fun getReactivationData(): Observable<ReactivationSeamlessJourneyData>

    /**
     * Reactivates the given subscription with the coupon and emits exactly one result.
     */
    fun reactivate(
        subscription: Subscription,
        coupon: String
    ): Single<ReactivationSeamlessResult>
}
