/*
 * Applies promo code events to the reactivation state. Each event except ApplyPromoCode rebuilds
 * only the item with id PromoCodeSectionId whose section is a PromoCode. It replaces all seven
 * section fields by position, using string resources and values from the intent. Every event
 * starts from the current internalItems, stores the result as originalItems and runs it through
 * ReactivationItemsListMapper again to produce the new internalItems.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.reducers

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.ReactivationItemsListMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ReactivationListItem
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.Reducer

class ReactivationVoucherReducer(
    private val reactivationItemsListMapper: ReactivationItemsListMapper,
    private val stringProvider: StringProvider
) : Reducer<ReactivationState, ReactivationIntents.VoucherIntent> {
    override fun invoke(
        old: ReactivationState,
        intent: ReactivationIntents.VoucherIntent
    ): ReactivationState = with(old) {
        // ApplyPromoCode leaves the items unchanged, but the list is still stored as originalItems
        // and mapped again below.
        val newPartiallyMappedList = when (intent) {
            is ReactivationIntents.VoucherIntent.ApplyPromoCode -> internalItems
            is ReactivationIntents.VoucherIntent.InvalidPromoCode -> setPromoCodeError(intent)
            is ReactivationIntents.VoucherIntent.NoPromoCode -> setNoPromoCode()
            is ReactivationIntents.VoucherIntent.PromoCodeApplied -> setPromoCode(intent)
            is ReactivationIntents.VoucherIntent.ShowPromoCodeFields ->
                showPromoCodeLayout(
                    intent
                )
        }
        // errorState is cleared for every voucher event. The message for an invalid code is
        // carried inside the PromoCode section, not here.
        copy(
            originalItems = newPartiallyMappedList,
            internalItems = reactivationItemsListMapper.apply(newPartiallyMappedList),
            errorState = ""
        )
    }

    /**
     * Resets the section with an empty code, hint and error text, the have_promo_code and apply
     * labels, and both flags false.
     */
    private fun ReactivationState.setNoPromoCode(): List<ReactivationListItem> =
        internalItems.map { item ->
            val section = item.section
            // An item with the matching id but a section of another type is also left unchanged.
            if (item.id == "PromoCodeSectionId" && section is ReactivationUiModel.PromoCode) {
                item.copy(
                    section = section.copy(
                        "",
                        stringProvider.getString("have_promo_code"),
                        "",
                        stringProvider.getString("apply"),
                        "",
                        false,
                        false
                    )
                )
            } else item
        }

    /**
     * Keeps the rejected code and puts the intent's errorMessage in the fifth position, with the
     * flags set to true and false.
     */
    private fun ReactivationState.setPromoCodeError(
        code: ReactivationIntents.VoucherIntent.InvalidPromoCode
    ): List<ReactivationListItem> = internalItems.map { item ->
        val section = item.section
        if (item.id == "PromoCodeSectionId" && section is ReactivationUiModel.PromoCode) {
            item.copy(
                section = section.copy(
                    code.promoCode,
                    stringProvider.getString("freeFood.newInvite.promoCodeText"),
                    stringProvider.getString("reactivation.promocode.hint"),
                    stringProvider.getString("apply"),
                    code.errorMessage,
                    true,
                    false
                )
            )
        } else item
    }

    /**
     * Keeps the applied code with empty hint, button and error texts. This is the only branch that
     * sets both flags to true.
     */
    private fun ReactivationState.setPromoCode(
        code: ReactivationIntents.VoucherIntent.PromoCodeApplied
    ): List<ReactivationListItem> = internalItems.map { item ->
        val section = item.section
        if (item.id == "PromoCodeSectionId" && section is ReactivationUiModel.PromoCode) {
            item.copy(
                section = section.copy(
                    code.promoCode,
                    stringProvider.getString("freeFood.newInvite.promoCodeText"),
                    "",
                    "",
                    "",
                    true,
                    true
                )
            )
        } else item
    }

    /**
     * Shows the input fields with the intent's code, the hint and apply labels, no error text, and
     * the flags set to true and false, the same flags as the invalid-code case.
     */
    private fun ReactivationState.showPromoCodeLayout(
        fields: ReactivationIntents.VoucherIntent.ShowPromoCodeFields
    ): List<ReactivationListItem> = internalItems.map { item ->
        val section = item.section
        if (item.id == "PromoCodeSectionId" && section is ReactivationUiModel.PromoCode) {
            item.copy(
                section = section.copy(
                    fields.promoCode,
                    stringProvider.getString("freeFood.newInvite.promoCodeText"),
                    stringProvider.getString("reactivation.promocode.hint"),
                    stringProvider.getString("apply"),
                    "",
                    true,
                    false
                )
            )
        } else item
    }
}
