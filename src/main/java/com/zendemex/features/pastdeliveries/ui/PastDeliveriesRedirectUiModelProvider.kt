/*
 * Builds the redirect screen's UI model by resolving its title and call-to-action text through
 * StringProvider with two fixed lookup keys.
 */
package com.zendemex.features.pastdeliveries.ui

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesRedirectUiModel
import com.zendemex.localisation.StringProvider

class PastDeliveriesRedirectUiModelProvider(
    private val stringProvider: StringProvider
) {
    operator fun invoke() = PastDeliveriesRedirectUiModel(
        title = stringProvider.getString(PAST_DELIVERIES_TITLE),
        callToAction = stringProvider.getString(PAST_DELIVERIES_CALL_TO_ACTION)
    )

    /**
     * Lookup keys passed to StringProvider; changing either string changes which text appears on
     * screen.
     */
    private companion object {
        const val PAST_DELIVERIES_TITLE = "pastDeliveries.redirect.title"
        const val PAST_DELIVERIES_CALL_TO_ACTION = "pastDeliveries.redirect.callToAction"
    }
}
