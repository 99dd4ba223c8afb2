/*
 * Builds the support section model for the settings screen from a ContactCustomerCare item. The
 * item's show flags pass straight through as booleans, and every visible label is looked up by key
 * through the StringProvider. Only the imprint entry changes shape rather than carrying a flag: it
 * becomes either a titled option or the EMPTY model.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.ContactCustomerCare
import com.zendemex.features.legacy.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.SupportUiModel
import com.zendemex.localisation.StringProvider

class SupportUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun apply(item: ContactCustomerCare) =
        SupportUiModel(
            supportTitle = stringProvider.getString("accountSettings.support"),
            imprint = getImprintModel(item.showImprint),
            customerCare = item.showCustomerCare,
            chat = item.showChat,
            chatTitle = stringProvider.getString("menu_chat"),
            whatsUpChat = item.showWhatsUpChat,
            whatsUpChatTitle = stringProvider.getString("settings.whatsApp"),
            faqs = stringProvider.getString("settings.faqs"),
            contactCustomerCare = stringProvider.getString("settings.contact.customer.care"),
            termsAndConditions = stringProvider.getString("settings.terms.and.conditions"),
            privacyPolicy = stringProvider.getString("settings.privacy.policy")
        )

    /**
     * Returns EMPTY when the imprint is hidden, so the model holds no imprint title at all;
     * otherwise it returns a Valid option with the localised title.
     */
    private fun getImprintModel(showImprint: Boolean): SettingsOptionUiModel {
        return if (showImprint) {
            SettingsOptionUiModel.Valid(
                stringProvider.getString("settings.imprint"),
                0
            )
        } else {
            SettingsOptionUiModel.EMPTY
        }
    }
}
