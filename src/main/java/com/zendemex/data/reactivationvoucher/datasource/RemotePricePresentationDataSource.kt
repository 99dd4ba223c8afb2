/*
 * Adapts the params object to the price presentation API by placing its voucher code in the path
 * and its single sku field in the skus query parameter.
 */
package com.zendemex.data.reactivationvoucher.datasource

import com.zendemex.data.reactivationvoucher.DiscountCommunicationRaw
import io.reactivex.rxjava3.core.Single

class RemotePricePresentationDataSource(
    private val pricePresentationApi: PricePresentationApi,
) {
    fun getCommunicationData(params: DiscountCommunicationParams): Single<DiscountCommunicationRaw> =
        pricePresentationApi.fetchDiscountCommunicationForVoucher(voucherCode = params.voucherCode, skus = params.sku)
}
