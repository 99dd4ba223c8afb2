package com.zendemex.core.reactivationsection.domain.usecase.promoBanner

import com.zendemex.androidapp.data.reactivationvoucher.PricePresentationRepository
import com.zendemex.androidapp.data.reactivationvoucher.datasource.DiscountCommunicationParams
import com.zendemex.core.reactivationsection.domain.usecase.experiments.IsReactivationDynamicBannerMessageEnabledUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * This use case makes a call to the PPS platform back end to fetch discount information for the selected box.
 * The response is then parsed as either dynamic Message or an empty string which indicates the fall back to static Message
 * In case of an exception the request falls back to static Message.
 */
class GetReactivationMessageForVoucherUseCase(
    private val pricePresentationRepository: PricePresentationRepository,
    private val getReactivationMessageFromRawResponseUseCase: GetReactivationMessageFromRawResponseUseCase,
    private val isDynamicBannerMessageEnabledUseCase: IsReactivationDynamicBannerMessageEnabledUseCase

) : UseCase<GetReactivationMessageForVoucherUseCase.Params, String> {

    /**
     * Resolves to a banner message, where an empty string means the static message should be
     * shown.
     */
    override fun get(params: Params): Single<String> {
        return isDynamicBannerMessageEnabledUseCase
            .get(Unit)
            .map { it.featureEnabled && params.voucher.isNotBlank() }
            .flatMap { isEnabled ->
                if (isEnabled) {
                    pricePresentationRepository.getDiscountCommunication(
                        DiscountCommunicationParams(
                            voucherCode = params.voucher,
                            sku = params.sku
                        )
                    ).flatMap {
                        // The raw response is parsed by SKU, so the same SKU must be passed to
                        // both the request and the parser.
                        getReactivationMessageFromRawResponseUseCase.get(
                            GetReactivationMessageFromRawResponseUseCase.Params(
                                sku = params.sku,
                                discountCommunicationRaw = it
                            )
                        )
                    }
                        .onErrorReturnItem("")
                } else {
                    // This flag check sits outside onErrorReturnItem, so an error from it
                    // propagates to the caller.
                    Single.just("")
                }
            }
    }

    data class Params(
        val voucher: String,
        val sku: String
    )
}
