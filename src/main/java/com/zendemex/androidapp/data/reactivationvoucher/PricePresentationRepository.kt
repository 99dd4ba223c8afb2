/*
 * Declares a single call that fetches the raw discount communication for the given parameters as a
 * Single.
 */
package com.zendemex.androidapp.data.reactivationvoucher

import com.zendemex.androidapp.data.reactivationvoucher.datasource.DiscountCommunicationParams
import io.reactivex.rxjava3.core.Single

interface PricePresentationRepository {
    fun getDiscountCommunication(params: DiscountCommunicationParams): Single<DiscountCommunicationRaw>
}
