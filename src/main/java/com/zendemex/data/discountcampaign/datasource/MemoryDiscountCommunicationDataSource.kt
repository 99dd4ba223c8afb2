/*
 * Keeps the discount campaign in the shared Cache under one fixed key inside its own namespace.
 * Reads hand back an Observable of Result whose error type is Cache.EmptyCacheError.
 */
package com.zendemex.data.discountcampaign.datasource

import com.zendemex.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryDiscountCommunicationDataSource(private val cache: Cache) {

    /**
     * This drops the whole namespace, not only the campaign key, so anything else stored under it
     * goes as well.
     */
    fun clear() {
        cache.clearNamespace(DISCOUNT_COMMUNICATION_NAMESPACE)
    }

    fun writeDiscountCampaign(discountCampaignRaw: DiscountCampaignRaw) {
        cache.put(DISCOUNT_COMMUNICATION_KEY, discountCampaignRaw, DISCOUNT_COMMUNICATION_NAMESPACE)
    }

    /**
     * This must use the same key and namespace as writeDiscountCampaign, or reads will miss what
     * was written.
     */
    fun getDiscountCampaign(): Observable<Result<DiscountCampaignRaw, Cache.EmptyCacheError>> {
        return cache.getItem(DISCOUNT_COMMUNICATION_KEY, DISCOUNT_COMMUNICATION_NAMESPACE)
    }

    companion object {
        const val DISCOUNT_COMMUNICATION_KEY = "DISCOUNT_COMMUNICATION_KEY"
        const val DISCOUNT_COMMUNICATION_NAMESPACE = "DISCOUNT_COMMUNICATION_NAMESPACE"
    }
}
