package com.zendemex.domain.voucher.repository

import com.zendemex.domain.voucher.repository.model.DiscountCampaign
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Inherits async logout behaviour, so cached campaign data can be reset on logout. Observing gives
 * a campaign stream, while the getter performs a one-shot fetch for a subscription, customer and
 * voucher code.
 */
interface DiscountCommunicationRepository : LogoutBehaviour.Async {
    /**
     * Returns a [DiscountCampaign] observable as stream of discount campaigns.
     */
    fun observeDiscountCampaign(): Observable<DiscountCampaign>

    /**
     * Fetches [DiscountCampaign].
     *
     * @param subscriptionId Subscription associated with.
     * @param customerId  Customer associated with.
     * @param voucherCode String representation of voucher code.
     */
    fun getDiscountCampaign(subscriptionId: String, customerId: String, voucherCode: String): Single<DiscountCampaign>
}
