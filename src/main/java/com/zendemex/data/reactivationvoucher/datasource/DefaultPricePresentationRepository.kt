/*
 * Fetches discount communication data for a voucher and SKU by handing the params straight to the
 * remote price presentation source, with no caching or mapping in between.
 */
package com.zendemex.data.reactivationvoucher.datasource

import com.zendemex.data.reactivationvoucher.DiscountCommunicationRaw
import com.zendemex.data.reactivationvoucher.PricePresentationRepository
import io.reactivex.rxjava3.core.Single

class DefaultPricePresentationRepository(
    private val remoteDataSource: RemotePricePresentationDataSource,
) : PricePresentationRepository {
    override fun getDiscountCommunication(params: DiscountCommunicationParams): Single<DiscountCommunicationRaw> =
        remoteDataSource.getCommunicationData(params)
}
