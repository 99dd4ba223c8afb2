/*
 * Routes a voucher to the mapper for its voucher type, passing the same Params through unchanged,
 * and returns the resulting VoucherUiModel subtype.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent.VoucherSemiPermanentMapper
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.domain.voucher.repository.model.VoucherType

class VoucherUiModelMapper(
    private val semiPermanentMapper: VoucherSemiPermanentMapper,
    private val oneTimeMapper: VoucherOneTimeMapper,
    private val permanentMapper: VoucherPermanentMapper
) {

    fun apply(params: Params): VoucherUiModel {
        // The when has no else branch, so it must list every VoucherType; adding a type means
        // adding a branch and a mapper here.
        return when (params.voucher.voucherType) {
            VoucherType.ONE_TIME -> oneTimeMapper.apply(params)
            VoucherType.PERMANENT -> permanentMapper.apply(params)
            VoucherType.SEMI_PERMANENT -> semiPermanentMapper.apply(params)
        }
    }

    /**
     * shippedDiscountedBoxes is read only by the semi-permanent mapper, to mark deliveries
     * applied; prices are integer hundredths of the currency unit.
     */
    data class Params(
        val voucher: Voucher,
        val productPrice: Int,
        val shippingPrice: Int,
        val country: Country,
        val shippedDiscountedBoxes: Int
    )
}
