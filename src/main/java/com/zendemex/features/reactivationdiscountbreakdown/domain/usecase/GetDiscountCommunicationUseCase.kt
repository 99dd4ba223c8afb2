/*
 * Builds a DiscountCommunication in three steps: it reads the reactivation voucher, asks the price
 * presentation repository for the raw discount data for that voucher and SKU, then maps the
 * voucher and the raw data together into the model.
 */
package com.zendemex.features.reactivationdiscountbreakdown.domain.usecase

import com.zendemex.androidapp.data.reactivationvoucher.PricePresentationRepository
import com.zendemex.androidapp.data.reactivationvoucher.datasource.DiscountCommunicationParams
import com.zendemex.core.reactivationsection.domain.usecase.promo.GetReactivationVoucherUseCase
import com.zendemex.features.reactivationdiscountbreakdown.domain.mapper.DiscountCommunicationMapper
import com.zendemex.features.reactivationdiscountbreakdown.domain.model.DiscountCommunication
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDiscountCommunicationUseCase(
    private val pricePresentationRepository: PricePresentationRepository,
    private val getReactivationVoucherDataUseCase: GetReactivationVoucherUseCase,
    private val discountCommunicationMapper: DiscountCommunicationMapper,
) : UseCase<Unit, DiscountCommunication> {
    override fun get(params: Unit): Single<DiscountCommunication> =
        getReactivationVoucherDataUseCase
            .observe(Unit)
            .firstOrError()
            .flatMap { voucherModel ->
                pricePresentationRepository
                    .getDiscountCommunication(DiscountCommunicationParams(voucherModel.voucher, voucherModel.sku))
                    .map { discountCommunicationRaw ->
                        discountCommunicationMapper.apply(
                            DiscountCommunicationMapper.Params(voucherModel, discountCommunicationRaw),
                        )
                    }
            }
}
