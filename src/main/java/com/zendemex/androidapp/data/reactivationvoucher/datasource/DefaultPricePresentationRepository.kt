/*
 * Implements PricePresentationRepository by passing each discount-communication request straight
 * to the remote data source and returning its Single unchanged, with no caching or mapping.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource

import com.zendemex.androidapp.data.reactivationvoucher.PricePresentationRepository

class DefaultPricePresentationRepository(
    private val remoteDataSource: RemotePricePresentationDataSource,
) : PricePresentationRepository {
    override fun getDiscountCommunication(params: DiscountCommunicationParams) = remoteDataSource
        .getCommunicationData(params)
}
