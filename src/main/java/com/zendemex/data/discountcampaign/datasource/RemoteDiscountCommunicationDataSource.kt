/*
 * Forwards campaign requests unchanged to DiscountCommunicationApi, mapping voucherCode onto its
 * voucher_code parameter. Named arguments keep the three same-typed strings from being swapped.
 */
package com.zendemex.data.discountcampaign.datasource

import com.zendemex.data.discountcampaign.datasource.model.DiscountCampaignRaw
import io.reactivex.rxjava3.core.Single

class RemoteDiscountCommunicationDataSource(
    private val discountCommunicationApi: DiscountCommunicationApi
) {
    fun fetchDiscountCampaign(subscriptionId: String, customerId: String, voucherCode: String): Single<DiscountCampaignRaw> {
        return discountCommunicationApi.fetchDiscountCampaign(
            subscriptionId = subscriptionId,
            customerId = customerId,
            voucher_code = voucherCode
        )
    }
}
