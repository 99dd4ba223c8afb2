/*
 * Declares wallet data access as RxJava streams: weekly pill info, offer distributions, standalone
 * wallets, discount selection and two reached flags. Each read and fetch has a store, clear or
 * select counterpart. It also takes on the async logout behaviour it extends.
 */
package com.zendemex.domain.customerwallet

import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.domain.customerwallet.model.DiscountSelectionRequestRaw
import com.zendemex.domain.customerwallet.model.OfferDistribution
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import com.zendemex.domain.customerwallet.model.StandaloneWallet
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CustomerWalletRepository : LogoutBehaviour.Async {

    /**
     * Reads pill info for one week and pairs with storePillInfo, which uses the same WeekId key.
     */
    fun getPillResult(weekId: WeekId): Observable<CustomerWalletPillInfo>
    /**
     * Returns nothing, so the caller gets no completion or error signal.
     */
    fun storePillInfo(weekId: WeekId, pillInfo: CustomerWalletPillInfo)

    /**
     * The same OfferDistributionRequestRaw type is passed to clearOfferDistribution.
     */
    fun getOfferDistribution(
        customerPlanId: String,
        subscriptionId: String,
        amazonPrimeEnabled: Boolean,
        include: String,
        offerDistributionRequestRaw: OfferDistributionRequestRaw
    ): Observable<OfferDistribution>

    /**
     * The legacy voucher fields sit alongside the plan and subscription ids in the request.
     */
    fun getStandaloneWallet(
        customerPlanId: String,
        subscriptionId: String,
        defaultProductSku: String,
        legacyVoucherCode: String,
        legacyVoucherShippedDiscountedBoxes: Int,
        amazonPrimeEnabled: Boolean,
        include: String
    ): Single<StandaloneWallet>

    fun selectDiscount(discountSelectionRequestRaw: DiscountSelectionRequestRaw): Completable
    /**
     * Takes the same raw request type that getOfferDistribution receives.
     */
    fun clearOfferDistribution(offerDistributionRequestRaw: OfferDistributionRequestRaw): Completable
    /**
     * Clears by a single string identifier, unlike the multi-argument getStandaloneWallet.
     */
    fun clearStandaloneWallet(identifier: String): Completable

    /**
     * Pairs with storeWalletReachedAppNavigation, which takes no argument, so it can only record
     * the flag and never reset it.
     */
    fun getWalletReachedAppNavigation(): Observable<Boolean>
    fun storeWalletReachedAppNavigation()

    /**
     * Pairs with storeWalletReached; this flag is separate from the app-navigation flag above.
     */
    fun getWalletReached(): Observable<Boolean>
    fun storeWalletReached()
}
