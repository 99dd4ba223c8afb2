/*
 * Retrofit call that posts week ranges for one subscription and emits the parsed delivery weeks
 * once.
 */
package com.zendemex.homedeliveries.api.data

import com.zendemex.homedeliveries.api.data.model.DeliveryWeeksRaw
import com.zendemex.homedeliveries.api.data.model.WeekRangesRequestRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface DeliveryWeeksApi {
    /**
     * Preference is fixed in the path, and Retrofit appends the subscription query after it.
     */
    @POST(
        "my-deliveries/home?" +
            "preference=pescatarian"
    )
    fun getWeeks(
        @Query("subscription") subscriptionId: String,
        @Body weeks: WeekRangesRequestRaw
    ): Single<DeliveryWeeksRaw>
}
