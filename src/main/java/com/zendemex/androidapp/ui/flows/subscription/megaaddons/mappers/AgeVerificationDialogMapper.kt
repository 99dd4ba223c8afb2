/*
 * Builds the age verification dialog model, filling title, message and both button labels from
 * localized string keys.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel
import com.zendemex.i18n.StringProvider

class AgeVerificationDialogMapper(private val stringProvider: StringProvider) {
    fun generateUiModel() = AgeVerificationUiModel(
        title = stringProvider.getString("addons.age.verification.title"),
        description = stringProvider.getString("addons.age.verification.message"),
        acceptButton = stringProvider.getString("addons.age.verification.button.confirm"),
        declineButton = stringProvider.getString("addons.age.verification.button.cancel")
    )
}
