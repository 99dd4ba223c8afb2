/*
 * Turns a shipping address string into one list item: a non-expandable section with a localized
 * "address" title, a location icon and the address as its content, under a fixed id.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.NonExpandableSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.ReactivationListItem

class AddressSectionMapper(private val stringProvider: StringProvider) {

    fun apply(item: Params): ReactivationListItem {
        return ReactivationListItem(
            id = ID_ADDRESS_SECTION,
            section = NonExpandableSection(
                title = stringProvider.getString("address"),
                icon = R.drawable.ic_loc,
                content = item.shippingAddress
            )
        )
    }

    /**
     * Carries only the address text, which is shown exactly as given.
     */
    class Params(val shippingAddress: String)

    companion object {
        const val ID_ADDRESS_SECTION = "AddressSectionId"
    }
}
