/*
 * Routes a voucher item to the mapper for its kind and returns that mapper's UI model, passing the
 * selection flag through unchanged, with no state beyond the three injected mappers.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper

import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent.VoucherSemiPermanentMapper
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase.VoucherItem

class VoucherUiModelMapper(
    private val semiPermanentMapper: VoucherSemiPermanentMapper,
    private val oneTimeMapper: VoucherOneTimeMapper,
    private val permanentMapper: VoucherPermanentMapper,
) {
    fun apply(item: VoucherItem, isSelected: Boolean): VoucherUiModel =
        when (item) {
            // The None case needs no mapper and ignores isSelected, giving the fixed NoVoucher
            // model.
            VoucherItem.None -> VoucherUiModel.NoVoucher

            is VoucherItem.OneTime -> oneTimeMapper.apply(item, isSelected)

            is VoucherItem.SemiPermanent -> semiPermanentMapper.apply(item, isSelected)

            is VoucherItem.Permanent -> permanentMapper.apply(item, isSelected)
        }
}
