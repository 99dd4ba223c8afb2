/*
 * Contract for caching wallet data in memory: pill info per week, offer distributions per request
 * and standalone wallets per identifier. Each kind has a write and a read that returns a Result
 * stream whose error is Cache.EmptyCacheError. Offers and wallets also have a single-entry clear,
 * alongside the clear of everything.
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

interface MemoryCustomerWalletDataSource {
    fun clear()
    fun clearOfferDistribution(offerDistributionRequestRaw: OfferDistributionRequestRaw)
    fun clearStandaloneWallet(identifier: String)
    /**
     * Pill info has no single-entry clear; only clear removes it.
     */
    fun writePillInfo(weekId: WeekId, pillInfo: CustomerWalletPillInfo)
    fun readPillInfo(weekId: WeekId): Observable<Result<CustomerWalletPillInfo, Cache.EmptyCacheError>>
    fun writeOfferDistribution(
        offerDistributionRequestRaw: OfferDistributionRequestRaw,
        offerDistributionRaw: OfferDistributionRaw
    )

    fun readOfferDistribution(
        offerDistributionRequestRaw: OfferDistributionRequestRaw
    ): Observable<Result<OfferDistributionRaw, Cache.EmptyCacheError>>

    fun writeStandaloneWallet(identifier: String, standaloneWalletRaw: StandaloneWalletRaw)

    fun readStandaloneWallet(
        identifier: String
    ): Observable<Result<StandaloneWalletRaw, Cache.EmptyCacheError>>
}
