/*
 * Unpacks DiscountCommunicationParams into the two API arguments and returns the resulting Single
 * without transforming it.
 */
package com.zendemex.androidapp.data.reactivationvoucher.datasource

class RemotePricePresentationDataSource(
    private val pricePresentationApi: PricePresentationApi,
) {
    fun getCommunicationData(params: DiscountCommunicationParams) =
        pricePresentationApi.fetchDiscountCommunicationForVoucher(params.voucherCode, params.sku)
}
