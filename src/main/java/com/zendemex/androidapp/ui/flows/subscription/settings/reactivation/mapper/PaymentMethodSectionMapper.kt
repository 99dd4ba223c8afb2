/*
 * Wraps a payment-method description string in one non-expandable list item with a localized
 * title, a card icon and a fixed id; being non-expandable, it never has options listed under it by
 * ReactivationItemsListMapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.NonExpandableSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ReactivationListItem

class PaymentMethodSectionMapper(private val stringProvider: StringProvider) {

    /**
     * The string becomes the section content exactly as passed.
     */
    fun apply(item: String): ReactivationListItem {
        return ReactivationListItem(
            id = ID_PAYMENT_METHOD_SECTION,
            section = NonExpandableSection(
                title = stringProvider.getString("subscriptionSettings.paymentMethod.title"),
                icon = R.drawable.ic_subscription_card,
                content = item
            )
        )
    }

    companion object {
        const val ID_PAYMENT_METHOD_SECTION = "PaymentMethodSectionId"
    }
}
