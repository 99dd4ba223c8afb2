/*
 * Stores the raw campaign in a shared Cache under one fixed key and namespace, so every write goes
 * to the same entry. Reads return an Observable of Result, carrying Cache.EmptyCacheError as the
 * error type.
 */
package com.zendemex.androidapp.data.discountcampaign.datasource

import com.zendemex.androidapp.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryDiscountCommunicationDataSource(private val cache: Cache) {

    fun clear() {
        // Clears the whole namespace rather than just the one key, so anything else stored under
        // this namespace is dropped too.
        cache.clearNamespace(DISCOUNT_COMMUNICATION_NAMESPACE)
    }

    fun writeDiscountCampaign(discountCampaignRaw: DiscountCampaignRaw) {
        cache.put(
            DISCOUNT_COMMUNICATION_KEY,
            discountCampaignRaw,
            DISCOUNT_COMMUNICATION_NAMESPACE
        )
    }

    fun getDiscountCampaign(): Observable<Result<DiscountCampaignRaw, Cache.EmptyCacheError>> {
        return cache.getItem(
            DISCOUNT_COMMUNICATION_KEY,
            DISCOUNT_COMMUNICATION_NAMESPACE
        )
    }

    companion object {
        private const val DISCOUNT_COMMUNICATION_NAMESPACE = "DISCOUNT_COMMUNICATION_NAMESPACE"
        private const val DISCOUNT_COMMUNICATION_KEY = "DISCOUNT_COMMUNICATION_KEY"
    }
}
