/*
 * Contract for fetching the raw discount communication for the given parameters as a Single.
 */
package com.zendemex.data.reactivationvoucher

import com.zendemex.data.reactivationvoucher.datasource.DiscountCommunicationParams

import io.reactivex.rxjava3.core.Single

interface PricePresentationRepository {
    fun getDiscountCommunication(params: DiscountCommunicationParams): Single<DiscountCommunicationRaw>
}
