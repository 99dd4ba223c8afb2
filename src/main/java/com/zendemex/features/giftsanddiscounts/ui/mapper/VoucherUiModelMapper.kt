/*
 * Hands a domain voucher item to the injected mapper for its kind and returns that mapper's UI
 * model; a None item maps straight to the no-voucher model without calling any mapper.
 */
package com.zendemex.features.giftsanddiscounts.ui.mapper

import com.zendemex.features.giftsanddiscounts.domain.model.VoucherItem
import com.zendemex.features.giftsanddiscounts.ui.mapper.semipermanent.VoucherSemiPermanentMapper
import com.zendemex.features.giftsanddiscounts.ui.model.VoucherUiModel

class VoucherUiModelMapper(
    private val semiPermanentMapper: VoucherSemiPermanentMapper,
    private val oneTimeMapper: VoucherOneTimeMapper,
    private val permanentMapper: VoucherPermanentMapper,
) {

    fun apply(item: VoucherItem): VoucherUiModel {
        // The when is used as an expression with no else branch, so a new VoucherItem subtype will
        // not compile until it gets a branch here.
        return when (item) {
            VoucherItem.None -> VoucherUiModel.NoVoucher
            is VoucherItem.OneTime -> oneTimeMapper.apply(item)
            is VoucherItem.SemiPermanent -> semiPermanentMapper.apply(item)
            is VoucherItem.Permanent -> permanentMapper.apply(item)
        }
    }
}
