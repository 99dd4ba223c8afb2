/*
 * Updates the price section of the reactivation state for the two price intents: a price request
 * marks the section as loading, and a loaded calculation fills in subtotal, discount, shipping and
 * voucher details and ends loading. invoke picks the list builder by intent type, writes the
 * result to internalItems, passes it through the mapper into items and clears message. Both
 * builders change only the item with the price section id whose section is a Price; every other
 * item is returned as is.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers

import com.zendemex.androidapp.data.voucher.model.DiscountType
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationItemsListMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PriceIntent
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PriceIntent.PriceLoaded
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.Reducer
import com.zendemex.data.configuration.extension.formatMoney

class ReactivationPriceReducer(
    private val reactivationItemsListMapper: ReactivationItemsListMapper
) : Reducer<ReactivationState, PriceIntent> {
    override fun invoke(old: ReactivationState, intent: PriceIntent): ReactivationState {
        // The when has no else branch, so each PriceIntent subtype must be handled here.
        val updatedItems = when (intent) {
            is PriceIntent.GetPrice -> setPriceToLoading(old)
            is PriceLoaded -> setNewPrice(intent, old)
        }
        return old.copy(
            internalItems = updatedItems,
            items = reactivationItemsListMapper.apply(updatedItems),
            message = ""
        )
    }

    private fun setPriceToLoading(
        state: ReactivationState
    ): List<ReactivationUiModel.ReactivationListItem> {
        return state.internalItems
            .map { item ->
                if (item.id == "PriceSectionId" && item.section is ReactivationUiModel.Price) {
                    item.copy(section = item.section.copy(isLoading = true))
                } else {
                    item
                }
            }
    }

    private fun setNewPrice(
        loaded: PriceLoaded,
        state: ReactivationState
    ): List<ReactivationUiModel.ReactivationListItem> {
        val calculationInfo = loaded.calculationInfo
        // Example: shippingAmount 5 and shippingDiscountAmount 2 give 3, which is later written
        // unformatted as shippingCost.
        val shippingWithoutDiscount = calculationInfo.shippingAmount - calculationInfo.shippingDiscountAmount
        // With grandTotal 30 and the 3 above, the discount field gets 30 - 3 = 27, formatted as
        // money for the loaded country.
        val newDiscount = (calculationInfo.grandTotal - shippingWithoutDiscount)

        // A coupon code equal to "credit" never counts as an applied voucher, even when the
        // voucher is valid.
        val isVoucherApplied = calculationInfo.couponCode != "credit" &&
            loaded.voucher.isValid

        // Both a non-zero discount amount and an applied voucher are needed; a valid voucher with
        // zero discount shows no voucher discount.
        val hasVoucherDiscount = calculationInfo.discountAmount != 0f && isVoucherApplied

        // Voucher details are built from the loaded voucher even when it is not applied, and are
        // written to the price section either way.
        val voucherDetails = ReactivationUiModel.VoucherDetails(
            discountType = loaded.voucher.discountType,
            voucherType = loaded.voucher.voucherType,
            discountValue = if (loaded.voucher.discountType == DiscountType.FIXED) {
                loaded.country.formatMoney(loaded.voucher.discountValue, true)
            } else {
                "${loaded.voucher.discountValue}%"
            },
            repetitionLimit = loaded.voucher.repetitionLimit,
            limitPerSubscription = loaded.voucher.limitPerSubscription
        )

        return state.internalItems.map { item ->
            if (item.id == "PriceSectionId" && item.section is ReactivationUiModel.Price) {
                val updatedPriceSection = item.section.copy(
                    subTotal = loaded.country.formatMoney(calculationInfo.subTotal, true),
                    isLoading = false,
                    discount = loaded.country.formatMoney(newDiscount, true),
                    shippingCost = shippingWithoutDiscount.toString(),
                    hasVoucherDiscount = hasVoucherDiscount,
                    voucherDetails = voucherDetails
                )
                item.copy(section = updatedPriceSection)
            } else {
                item
            }
        }
    }
}
