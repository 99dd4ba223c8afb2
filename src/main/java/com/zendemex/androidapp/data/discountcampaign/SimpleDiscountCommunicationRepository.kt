/*
 * Fetches a discount campaign from the remote source, caches its raw form in memory and maps it to
 * the domain model. observeDiscountCampaign reads only that memory cache. Within this class, the
 * cache is filled only by getDiscountCampaign and emptied by clear, so observing before a
 * successful fetch, or after clear, produces an error.
 */
package com.zendemex.androidapp.data.discountcampaign

import com.zendemex.androidapp.data.discountcampaign.datasource.MemoryDiscountCommunicationDataSource
import com.zendemex.androidapp.data.discountcampaign.datasource.RemoteDiscountCommunicationDataSource
import com.zendemex.androidapp.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.androidapp.data.discountcampaign.mapper.DiscountCampaignMapper
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.domain.voucher.repository.model.DiscountCampaign
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleDiscountCommunicationRepository(
    private val remoteDataSource: RemoteDiscountCommunicationDataSource,
    private val memoryDataSource: MemoryDiscountCommunicationDataSource,
    private val discountCampaignMapper: DiscountCampaignMapper
) : DiscountCommunicationRepository {

    /**
     * The raw campaign is cached before mapping, so the memory source keeps the unmapped form. A
     * failed fetch skips doOnSuccess and leaves the cache untouched.
     */
    override fun getDiscountCampaign(subscriptionId: String, customerId: String, voucherCode: String): Single<DiscountCampaign> =
        remoteDataSource.fetchDiscountCampaign(subscriptionId, customerId, voucherCode)
            .doOnSuccess(memoryDataSource::writeDiscountCampaign)
            .map(discountCampaignMapper::toDomain)

    /**
     * Each cached Result becomes a domain campaign. An Error result ends the stream with
     * DiscountCommunicationCacheEmptyException, so the error held in the Result is not passed on.
     */
    override fun observeDiscountCampaign(): Observable<DiscountCampaign> =
        memoryDataSource.getDiscountCampaign()
            .flatMap { result: Result<DiscountCampaignRaw> ->
                when (result) {
                    is Result.Success -> Observable.just(result.value)
                    is Result.Error -> Observable.error(DiscountCommunicationCacheEmptyException())
                }
            }
            .map(discountCampaignMapper::toDomain)

    /**
     * The memory clear runs lazily, only when the returned Completable is subscribed.
     */
    override fun clear(): Completable =
        Completable.fromAction { memoryDataSource.clear() }

    /**
     * Event to be emitted if [DiscountCampaignRaw] is missing from the cache.
     */
    class DiscountCommunicationCacheEmptyException : Throwable("Discount Communication cache is empty")
}
