/*
 * Turns the seasonal product families into the landing screen's success state, with one card per
 * family in input order. All visible text is fetched from the string provider by key, and
 * per-family keys are built from the family handle. An empty list yields a success state with no
 * items.
 */
package com.zendemex.features.seasonalbox.ui.mapper

import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamily
import com.zendemex.features.seasonalbox.ui.model.LandingItemUiModel
import com.zendemex.features.seasonalbox.ui.model.LandingModel
import com.zendemex.localisation.StringProvider

internal class LandingMapper(private val stringProvider: StringProvider) {

    @Suppress("LongMethod")
    fun apply(productFamilies: List<SeasonalProductFamily>) = LandingModel.Success(
        toolbarTitle = toolbarTitle,
        items = productFamilies.map { productFamily ->
            LandingItemUiModel(
                productHandle = productFamily.familyHandle,
                imageContentDescription = "",
                imageUrl = productFamily.imageUrl,
                productTitle = getName(productFamily.familyHandle),
                productDescription = getSubtitle(productFamily.familyHandle),
                cutoffDateText = getLandingFooterText(productFamily.landingFooterKey),
                buttonTitle = buttonTitle
            )
        }
    )

    /**
     * These getters re-read the provider on each access, so every card triggers its own lookup of
     * the button text.
     */
    private val buttonTitle: String get() = stringProvider.getString(BUTTON_TITLE)

    private val toolbarTitle: String get() = stringProvider.getString(SCREEN_TITLE_KEY)

    /**
     * Appends the handle to the prefix, so handle winter looks up seasonal.benefits.name.winter.
     */
    private fun getName(familyHandle: String): String {
        return stringProvider.getString("$BENEFITS_NAME_PREFIX_KEY$familyHandle")
    }

    private fun getSubtitle(familyHandle: String): String {
        return stringProvider.getString("$BENEFITS_SUBTITLE_PREFIX_KEY$familyHandle")
    }

    /**
     * A family with an empty footer key falls back to the shared seasonal.landing.footer text; any
     * other key is used as given.
     */
    private fun getLandingFooterText(landingFooterKey: String): String {
        val key = landingFooterKey.ifEmpty { SEASONAL_LANDING_FOOTER_KEY }
        return stringProvider.getString(key)
    }

    companion object {
        private const val BUTTON_TITLE = "seasonal.landing.button"
        private const val SCREEN_TITLE_KEY = "seasonal.landing.screenTitle"
        private const val BENEFITS_NAME_PREFIX_KEY = "seasonal.benefits.name."
        private const val BENEFITS_SUBTITLE_PREFIX_KEY = "seasonal.benefits.prefix."
        private const val SEASONAL_LANDING_FOOTER_KEY = "seasonal.landing.footer"
    }
}
