/*
 * Picks the snackbar model for a discount category: credit and voucher categories each go to their
 * own mapper, and any other category yields SnackbarUiModel.None.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication

import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory

class SnackbarDataMapper(
    private val discountCategoryVoucherMapper: DiscountCategoryVoucherMapper,
    private val discountCategoryCreditMapper: DiscountCategoryCreditMapper,
) {
    fun apply(type: DiscountCategory): SnackbarUiModel {
        // Smart casts hand each mapper its narrowed subtype.
        return when (type) {
            is DiscountCategory.Credit -> discountCategoryCreditMapper.apply(type)
            is DiscountCategory.Voucher -> discountCategoryVoucherMapper.apply(type)
            else -> SnackbarUiModel.None
        }
    }
}
