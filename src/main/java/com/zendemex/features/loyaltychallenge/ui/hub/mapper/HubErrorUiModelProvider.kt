/*
 * Builds the hub's error-screen model by resolving three fixed localisation keys into its title,
 * subtitle and call-to-action text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.ui.hub.model.HubUiModel
import com.zendemex.localisation.StringProvider

class HubErrorUiModelProvider(private val stringProvider: StringProvider) {

    /**
     * Each call asks the string provider again and reads no input. Nothing is cached here.
     */
    fun get(): HubUiModel.Error =
        HubUiModel.Error(
            title = stringProvider.getString(SYDALIO_KEY_ERROR_TITLE),
            subtitle = stringProvider.getString(SYDALIO_KEY_ERROR_SUBTITLE),
            ctaText = stringProvider.getString(SYDALIO_KEY_ERROR_CTA),
        )

    private companion object {
        const val SYDALIO_KEY_ERROR_TITLE = "loyaltyChallenge.hub.errorScreen.title"
        const val SYDALIO_KEY_ERROR_SUBTITLE = "loyaltyChallenge.hub.errorScreen.subtitle"
        const val SYDALIO_KEY_ERROR_CTA = "loyaltyChallenge.hub.errorScreen.cta"
    }
}
