/*
 * Builds the dialog's UI model by looking up six localisation keys through StringProvider. Each
 * call to toUiModel looks the strings up again, so the result follows the provider's current
 * values. The link address also comes from localisation, so it can differ by locale.
 */
package com.zendemex.features.onboarding.presentation.trackingconsent

import com.zendemex.localisation.StringProvider

class TrackingConsentManagementModelMapper(private val stringProvider: StringProvider) {

    fun toUiModel(): TrackingConsentManagementUiModel =
        TrackingConsentManagementUiModel(
            title = stringProvider.getString("trackingConsent.title"),
            message = stringProvider.getString("trackingConsent.body"),
            hyperLinkText = stringProvider.getString("trackingConsent.privacyInformationLinkText"),
            hyperLinkAddress = stringProvider.getString("trackingConsent.privacyInformationLinkAddress"),
            positiveButton = stringProvider.getString("trackingConsent.positiveButton"),
            negativeButton = stringProvider.getString("trackingConsent.negativeButton"),
        )

    companion object
}
