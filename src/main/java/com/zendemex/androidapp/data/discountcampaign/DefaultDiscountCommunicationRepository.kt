/*
 * Fetches a discount campaign remotely, keeps the raw result in the memory data source and hands
 * callers the mapped domain model. The memory cache is the shared state here: getDiscountCampaign
 * fills it, observeDiscountCampaign reads it and clear empties it. Observing before any successful
 * fetch, or after clear, ends with DiscountCommunicationCacheEmptyException.
 */
package com.zendemex.androidapp.data.discountcampaign

import com.zendemex.androidapp.data.discountcampaign.datasource.MemoryDiscountCommunicationDataSource
import com.zendemex.androidapp.data.discountcampaign.datasource.RemoteDiscountCommunicationDataSource
import com.zendemex.androidapp.data.discountcampaign.mapper.DiscountCampaignMapper
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository
import com.zendemex.domain.voucher.repository.model.DiscountCampaign
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultDiscountCommunicationRepository(
    private val remoteDataSource: RemoteDiscountCommunicationDataSource,
    private val memoryDataSource: MemoryDiscountCommunicationDataSource,
    private val discountCampaignMapper: DiscountCampaignMapper
) : DiscountCommunicationRepository {

    override fun getDiscountCampaign(
        subscriptionId: String,
        customerId: String,
        voucherCode: String
    ): Single<DiscountCampaign> {
        // The raw campaign is cached before mapping, so the cache holds the unmapped form;
        // doOnSuccess runs only on success, so a failed fetch leaves the cache unchanged.
        return remoteDataSource.fetchDiscountCampaign(
            subscriptionId = subscriptionId,
            customerId = customerId,
            voucherCode = voucherCode
        ).doOnSuccess { discountCampaignRaw ->
            memoryDataSource.writeDiscountCampaign(discountCampaignRaw)
        }.map { discountCampaignRaw ->
            discountCampaignMapper.toDomain(discountCampaignRaw)
        }
    }


    override fun observeDiscountCampaign(): Observable<DiscountCampaign> {
        // An error result from the cache is turned into DiscountCommunicationCacheEmptyException,
        // which ends the stream, so subscribers must handle that error.
        return memoryDataSource.getDiscountCampaign().flatMap { result ->
            when (result) {
                is Result.Success -> Observable.just(result.value)
                is Result.Error -> Observable.error(DiscountCommunicationCacheEmptyException())
            }
        }
            .map { discountCampaignRaw ->
                discountCampaignMapper.toDomain(discountCampaignRaw)
            }
    }

    override fun clear(): Completable {
        // fromAction defers the clearing until subscription; calling clear() without subscribing
        // removes nothing.
        return Completable.fromAction {
            memoryDataSource.clear()
        }
    }

    class DiscountCommunicationCacheEmptyException :
        Throwable("Discount Communication cache is empty")
}
