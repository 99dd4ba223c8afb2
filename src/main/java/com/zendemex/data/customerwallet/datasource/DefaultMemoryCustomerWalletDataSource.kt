/*
 * Holds customer wallet responses and pill info in an in-memory cache under one namespace, keyed
 * by a string for each entry. Offer distributions are keyed by the request's toString output,
 * standalone wallets by a caller-supplied identifier, and pill info by the week id's string form.
 * Reads return the cache's Observable of Result, whose error type is Cache.EmptyCacheError.
 */
package com.zendemex.data.customerwallet.datasource

import com.zendemex.data.customerwallet.model.OfferDistributionRaw
import com.zendemex.data.customerwallet.model.StandaloneWalletRaw
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

internal class DefaultMemoryCustomerWalletDataSource(
    private val cache: Cache
) : MemoryCustomerWalletDataSource {

    /**
     * Drops the whole namespace at once, including pill info as well as wallet and offer entries.
     */
    override fun clear() {
        cache.clearNamespace(namespace = CUSTOMER_WALLET_CACHE_NAMESPACE)
    }

    override fun clearOfferDistribution(offerDistributionRequestRaw: OfferDistributionRequestRaw) {
        // The entry is found only if this request's toString matches the one used in
        // writeOfferDistribution. Two requests share an entry exactly when their toString output
        // is equal.
        cache.remove(offerDistributionRequestRaw.toString(), namespace = CUSTOMER_WALLET_CACHE_NAMESPACE)
    }

    override fun clearStandaloneWallet(identifier: String) {
        cache.remove(identifier, namespace = CUSTOMER_WALLET_CACHE_NAMESPACE)
    }

    override fun writePillInfo(weekId: WeekId, pillInfo: CustomerWalletPillInfo) {
        cache.put(weekId.toString(), pillInfo, namespace = CUSTOMER_WALLET_CACHE_NAMESPACE)
    }

    override fun readPillInfo(weekId: WeekId): Observable<Result<CustomerWalletPillInfo, Cache.EmptyCacheError>> {
        return cache.getItem(weekId.toString(), namespace = CUSTOMER_WALLET_CACHE_NAMESPACE)
    }

    override fun writeOfferDistribution(
        offerDistributionRequestRaw: OfferDistributionRequestRaw,
        offerDistributionRaw: OfferDistributionRaw
    ) {
        cache.put(
            key = offerDistributionRequestRaw.toString(),
            value = offerDistributionRaw,
            namespace = CUSTOMER_WALLET_CACHE_NAMESPACE
        )
    }

    override fun readOfferDistribution(
        offerDistributionRequestRaw: OfferDistributionRequestRaw
    ): Observable<Result<OfferDistributionRaw, Cache.EmptyCacheError>> {
        return cache.getItem(
            key = offerDistributionRequestRaw.toString(),
            namespace = CUSTOMER_WALLET_CACHE_NAMESPACE
        )
    }

    /**
     * The same identifier must be passed to readStandaloneWallet and clearStandaloneWallet to
     * reach this entry.
     */
    override fun writeStandaloneWallet(identifier: String, standaloneWalletRaw: StandaloneWalletRaw) {
        cache.put(key = identifier, value = standaloneWalletRaw, namespace = CUSTOMER_WALLET_CACHE_NAMESPACE)
    }

    override fun readStandaloneWallet(
        identifier: String
    ): Observable<Result<StandaloneWalletRaw, Cache.EmptyCacheError>> {
        return cache.getItem(key = identifier, namespace = CUSTOMER_WALLET_CACHE_NAMESPACE)
    }

    private companion object {
        const val CUSTOMER_WALLET_CACHE_NAMESPACE = "ns:customer_wallet"
    }
}
