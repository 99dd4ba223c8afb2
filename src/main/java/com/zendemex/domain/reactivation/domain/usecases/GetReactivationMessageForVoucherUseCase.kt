/*
 * Looks up the raw discount communication for a voucher and SKU, then passes the response with the
 * same SKU to the raw-response use case to extract the promotional message.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.data.reactivationvoucher.PricePresentationRepository
import com.zendemex.data.reactivationvoucher.datasource.DiscountCommunicationParams
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetReactivationMessageForVoucherUseCase(
    private val pricePresentationRepository: PricePresentationRepository,
    private val getReactivationMessageFromRawResponseUseCase: GetReactivationMessageFromRawResponseUseCase
) : UseCase<GetReactivationMessageForVoucherUseCase.Params, String> {

    /**
     * A failure in the repository call or in the extraction step reaches onErrorReturnItem, so the
     * Single emits an empty string instead of an error. GetReactivationPromoInfoUseCase treats
     * that blank result as "no promo".
     */
    override fun get(params: Params): Single<String> {
        return pricePresentationRepository
            .getDiscountCommunication(DiscountCommunicationParams(params.voucher, params.sku))
            .flatMap { discountCommunicationRaw ->
                getReactivationMessageFromRawResponseUseCase
                    .get(
                        GetReactivationMessageFromRawResponseUseCase.Params(
                            sku = params.sku,
                            discountCommunicationRaw = discountCommunicationRaw
                        )
                    )
            }.onErrorReturnItem("")
    }

    data class Params(val voucher: String, val sku: String)
}
