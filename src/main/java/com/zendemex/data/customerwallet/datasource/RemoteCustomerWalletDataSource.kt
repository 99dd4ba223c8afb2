/*
 * Wraps CustomerWalletApi and forwards every call unchanged, adding no caching, retries or error
 * mapping. Arguments pass through in the order the API declares them. The returned Single or
 * Completable is the one Retrofit builds, so the request runs only when it is subscribed.
 */
package com.zendemex.data.customerwallet.datasource

import com.zendemex.data.customerwallet.model.OfferDistributionRaw
import com.zendemex.data.customerwallet.model.StandaloneWalletRaw
import com.zendemex.domain.customerwallet.model.DiscountSelectionRequestRaw
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteCustomerWalletDataSource(
    private val customerWalletApi: CustomerWalletApi
) {

    fun getOfferDistribution(
        customerPlanId: String,
        subscriptionId: String,
        amazonPrimeEnabled: Boolean,
        include: String,
        body: OfferDistributionRequestRaw
    ): Single<OfferDistributionRaw> {
        // Argument order must stay aligned with CustomerWalletApi.getOfferDistribution. Several
        // String parameters sit side by side, so a swap would still compile.
        return customerWalletApi.getOfferDistribution(customerPlanId, subscriptionId, amazonPrimeEnabled, include, body)
    }

    fun getStandaloneWallet(
        customerPlanId: String,
        subscriptionId: String,
        defaultProductSku: String,
        legacyVoucherCode: String,
        legacyVoucherShippedDiscountedBoxes: Int,
        amazonPrimeEnabled: Boolean,
        include: String
    ): Single<StandaloneWalletRaw> {
        return customerWalletApi.getStandaloneWallet(
            customerPlanId,
            subscriptionId,
            defaultProductSku,
            legacyVoucherCode,
            legacyVoucherShippedDiscountedBoxes,
            amazonPrimeEnabled,
            include
        )
    }

    fun selectDiscount(discountSelectionRequestRaw: DiscountSelectionRequestRaw): Completable {
        return customerWalletApi.selectDiscount(discountSelectionRequestRaw)
    }
}
