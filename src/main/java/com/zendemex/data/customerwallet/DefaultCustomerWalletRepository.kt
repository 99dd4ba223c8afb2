/*
 * Serves customer wallet data by putting an in-memory cache in front of a remote source, while a
 * disk source holds the wallet-reached flags. Offer distribution and standalone wallet reads check
 * memory first and fetch remotely when memory reports an error. Successful remote responses are
 * written back to memory, and raw models are then mapped to domain models. Any error in that chain
 * triggers one more remote fetch. Pill info lives only in memory, discount selection goes straight
 * to remote, and clear drops memory and disk state together.
 */
package com.zendemex.data.customerwallet

import com.zendemex.data.customerwallet.datasource.DiskCustomerWalletDataSource
import com.zendemex.data.customerwallet.datasource.MemoryCustomerWalletDataSource
import com.zendemex.data.customerwallet.datasource.RemoteCustomerWalletDataSource
import com.zendemex.data.customerwallet.mapper.OfferDistributionMapper
import com.zendemex.data.customerwallet.mapper.PromisesMapper
import com.zendemex.data.customerwallet.model.OfferDistributionRaw
import com.zendemex.data.customerwallet.model.StandaloneWalletRaw
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.domain.customerwallet.model.DiscountSelectionRequestRaw
import com.zendemex.domain.customerwallet.model.OfferDistribution
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import com.zendemex.domain.customerwallet.model.StandaloneWallet
import com.zendemex.food.menu.api.WeekId
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DefaultCustomerWalletRepository(
    private val remoteCustomerWalletDataSource: RemoteCustomerWalletDataSource,
    private val memoryCustomerWalletDataSource: MemoryCustomerWalletDataSource,
    private val diskCustomerWalletDataSource: DiskCustomerWalletDataSource,
    private val offerDistributionMapper: OfferDistributionMapper,
    private val promisesMapper: PromisesMapper
) : CustomerWalletRepository {

    override fun getOfferDistribution(
        customerPlanId: String,
        subscriptionId: String,
        amazonPrimeEnabled: Boolean,
        include: String,
        offerDistributionRequestRaw: OfferDistributionRequestRaw
    ): Observable<OfferDistribution> {
        // A Success result reuses the cached raw value, and an Error result fetches remotely,
        // which also caches the response. Because of switchMap, a new memory emission drops any
        // remote fetch still running for the previous one.
        return memoryCustomerWalletDataSource.readOfferDistribution(offerDistributionRequestRaw)
            .switchMap { result ->
                when (result) {
                    is Result.Success -> Observable.just(result.value)
                    is Result.Error -> fetchRemoteOfferDistribution(
                        customerPlanId,
                        subscriptionId,
                        amazonPrimeEnabled,
                        include,
                        offerDistributionRequestRaw
                    )
                }
            }
            .map { raw -> offerDistributionMapper.toDomain(raw) }
            .onErrorResumeNext {
                // Any failure falls back to a fresh remote fetch
                Timber.w("Failed to execute response. Continuing with the fallback. Error:$it")
                // onErrorResumeNext sits after the mapper, so it catches failures from the memory
                // read, the first remote fetch or the mapping. This fallback also writes its
                // response to memory. If the fallback itself fails, the error reaches the
                // subscriber, because the handler does not cover its own output.
                val fallbackObservable = fetchRemoteOfferDistribution(
                    customerPlanId,
                    subscriptionId,
                    amazonPrimeEnabled,
                    include,
                    offerDistributionRequestRaw
                )
                // The fallback emits at most one value, so this switchMap acts as a plain map
                // through the mapper.
                fallbackObservable.switchMap {
                    Observable.just(offerDistributionMapper.toDomain(it))
                }
            }
    }

    override fun getStandaloneWallet(
        customerPlanId: String,
        subscriptionId: String,
        defaultProductSku: String,
        legacyVoucherCode: String,
        legacyVoucherShippedDiscountedBoxes: Int,
        amazonPrimeEnabled: Boolean,
        include: String
    ): Single<StandaloneWallet> {
        // Cache key for the in-memory standalone wallet
        val standaloneWalletIdentifier =
            "$customerPlanId|$subscriptionId|$defaultProductSku|$legacyVoucherCode|$include"

        // firstOrError takes only the first memory emission, and an empty stream becomes an error
        // that is routed to the fallback. The key leaves out legacyVoucherShippedDiscountedBoxes
        // and amazonPrimeEnabled, so calls differing only in those share an entry. For example,
        // "p1", "s1", "sku", an empty voucher and "all" give "p1|s1|sku||all".
        return memoryCustomerWalletDataSource.readStandaloneWallet(standaloneWalletIdentifier)
            .firstOrError()
            .flatMap { result ->
                when (result) {
                    is Result.Success -> Single.just(result.value)
                    is Result.Error -> fetchRemoteStandaloneWallet(
                        customerPlanId,
                        subscriptionId,
                        defaultProductSku,
                        legacyVoucherCode,
                        legacyVoucherShippedDiscountedBoxes,
                        amazonPrimeEnabled,
                        include
                    )
                }
            }
            .map { StandaloneWallet(promisesMapper.toDomain(it.promises)) }
            .onErrorResumeNext { error ->
                Timber.w("Failed to execute response. Continuing with the fallback. Error:$error")
                // This second fetch goes through storeStandaloneWallet too, so its response is
                // cached only when it has promises.
                val fallbackSingle = fetchRemoteStandaloneWallet(
                    customerPlanId,
                    subscriptionId,
                    defaultProductSku,
                    legacyVoucherCode,
                    legacyVoucherShippedDiscountedBoxes,
                    amazonPrimeEnabled,
                    include
                )

                fallbackSingle.flatMap {
                    Single.just(
                        StandaloneWallet(promisesMapper.toDomain(it.promises))
                    )
                }
            }
    }

    override fun selectDiscount(discountSelectionRequestRaw: DiscountSelectionRequestRaw): Completable {
        // Goes straight to remote and invalidates no cached offer distribution or wallet; callers
        // must use the clear methods if they need fresh data.
        return remoteCustomerWalletDataSource.selectDiscount(discountSelectionRequestRaw)
    }

    override fun storePillInfo(weekId: WeekId, pillInfo: CustomerWalletPillInfo) {
        memoryCustomerWalletDataSource.writePillInfo(weekId, pillInfo)
    }

    override fun getPillResult(weekId: WeekId): Observable<CustomerWalletPillInfo> {
        // A missing or failed read becomes CustomerWalletPillInfo.Empty, so subscribers never see
        // an error from this stream.
        return memoryCustomerWalletDataSource.readPillInfo(weekId)
            .map { result ->
                when (result) {
                    is Result.Success -> result.value
                    is Result.Error -> CustomerWalletPillInfo.Empty
                }
            }
    }

    override fun getWalletReached(): Observable<Boolean> {
        return diskCustomerWalletDataSource.readWalletReached()
    }

    override fun storeWalletReached() {
        diskCustomerWalletDataSource.writeWalletReached()
    }

    override fun getWalletReachedAppNavigation(): Observable<Boolean> {
        return diskCustomerWalletDataSource.readWalletReachedAppNavigation()
    }

    override fun storeWalletReachedAppNavigation() {
        diskCustomerWalletDataSource.writeWalletReachedAppNavigation()
    }

    override fun clear(): Completable {
        // fromAction delays the clearing until subscription. Memory is cleared before disk, so an
        // exception from the memory clear leaves disk state untouched.
        return Completable.fromAction {
            memoryCustomerWalletDataSource.clear()
            diskCustomerWalletDataSource.clear()
        }
    }

    override fun clearOfferDistribution(offerDistributionRequestRaw: OfferDistributionRequestRaw): Completable {
        // Removes only the memory entry for this request, so the next getOfferDistribution with an
        // equal request goes to remote.
        return Completable.fromAction {
            memoryCustomerWalletDataSource.clearOfferDistribution(offerDistributionRequestRaw)
        }
    }

    override fun clearStandaloneWallet(identifier: String): Completable {
        // The identifier must be built in the same "plan|subscription|sku|voucher|include" format
        // that getStandaloneWallet uses, or nothing matching is removed.
        return Completable.fromAction {
            memoryCustomerWalletDataSource.clearStandaloneWallet(identifier)
        }
    }

    private fun fetchRemoteOfferDistribution(
        customerPlanId: String,
        subscriptionId: String,
        amazonPrimeEnabled: Boolean,
        include: String,
        offerDistributionRequestRaw: OfferDistributionRequestRaw
    ): Observable<OfferDistributionRaw> {

        // The cache write in doOnSuccess runs before the value moves downstream. The Single is
        // turned into an Observable so it can be returned from the switchMap in
        // getOfferDistribution.
        return remoteCustomerWalletDataSource.getOfferDistribution(
            customerPlanId,
            subscriptionId,
            amazonPrimeEnabled,
            include,
            offerDistributionRequestRaw
        ).doOnSuccess { response ->
            memoryCustomerWalletDataSource.writeOfferDistribution(offerDistributionRequestRaw, response)
        }.toObservable()
    }

    private fun fetchRemoteStandaloneWallet(
        customerPlanId: String,
        subscriptionId: String,
        defaultProductSku: String,
        legacyVoucherCode: String,
        legacyVoucherShippedDiscountedBoxes: Int,
        amazonPrimeEnabled: Boolean,
        include: String
    ): Single<StandaloneWalletRaw> {
        // This key must match the one built in getStandaloneWallet exactly, or cached responses
        // would be written under a key that reads never use.
        val standaloneWalletIdentifier =
            "$customerPlanId|$subscriptionId|$defaultProductSku|$legacyVoucherCode|$include"

        return remoteCustomerWalletDataSource.getStandaloneWallet(
            customerPlanId,
            subscriptionId,
            defaultProductSku,
            legacyVoucherCode,
            legacyVoucherShippedDiscountedBoxes,
            amazonPrimeEnabled,
            include
        ).doOnSuccess { response ->
            storeStandaloneWallet(standaloneWalletIdentifier, response)
        }
    }

    // Only wallets with promises are cached
    internal fun storeStandaloneWallet(identifier: String, standaloneWalletRaw: StandaloneWalletRaw) {
        // A wallet with empty promises is still returned to the caller but not cached, so the next
        // request for the same key goes to remote again.
        if (standaloneWalletRaw.promises.isNotEmpty()) {
            memoryCustomerWalletDataSource.writeStandaloneWallet(identifier, standaloneWalletRaw)
        }
    }
}
