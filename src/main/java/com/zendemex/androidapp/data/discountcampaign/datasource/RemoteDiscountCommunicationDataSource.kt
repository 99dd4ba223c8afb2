/*
 * Pass-through to the Retrofit API with no caching, mapping or error handling, so network and
 * parsing failures reach the repository as errors of the returned Single.
 */
package com.zendemex.androidapp.data.discountcampaign.datasource

import com.zendemex.androidapp.data.discountcampaign.datasource.model.DiscountCampaignRaw
import io.reactivex.rxjava3.core.Single

class RemoteDiscountCommunicationDataSource(private val discountCommunicationApi: DiscountCommunicationApi) {

    fun fetchDiscountCampaign(
        subscriptionId: String,
        customerId: String,
        voucherCode: String
    ): Single<DiscountCampaignRaw> {
        return discountCommunicationApi.fetchDiscountCampaign(
            subscriptionId = subscriptionId,
            customerId = customerId,
            voucherCode = voucherCode
        )
    }
}
