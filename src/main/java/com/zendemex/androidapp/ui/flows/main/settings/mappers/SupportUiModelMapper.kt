/*
 * Maps a ContactCustomerCare into the support section model. Visibility flags are copied straight
 * through, and every label is looked up by a fixed key whatever the flags say. Only the imprint
 * row becomes a Valid or EMPTY option.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.ContactCustomerCare
import com.zendemex.androidapp.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.androidapp.ui.flows.main.settings.SupportUiModel
import com.zendemex.i18n.StringProvider

class SupportUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * The chat flags come from differently named fields: showWhatsUpChat feeds showWhatsAppChat
     * and showChat feeds showFaqChat. The chat, WhatsApp and FAQ labels are fetched even when
     * those flags are false.
     */
    fun apply(item: ContactCustomerCare) = SupportUiModel(
        showCustomerCare = item.showCustomerCare,
        title = stringProvider.getString("accountSettings.support"),
        imprint = getImprintModel(item.showImprint),
        showWhatsAppChat = item.showWhatsUpChat,
        showFaqChat = item.showChat,
        chat = stringProvider.getString("menu_chat"),
        whatsAppChat = stringProvider.getString("settings.whatsApp"),
        faqs = stringProvider.getString("settings.faqs"),
        customerCare = stringProvider.getString("settings.contact.customer.care"),
        termsAndConditions = stringProvider.getString("settings.terms.and.conditions"),
        privacyPolicy = stringProvider.getString("settings.privacy.policy")
    )

    /**
     * The Valid case passes 0 where the other mappers pass a drawable resource id, so the imprint
     * row carries no icon. When visible is false the imprint title key is never looked up.
     */
    private fun getImprintModel(visible: Boolean): SettingsOptionUiModel {
        return if (visible) {
            SettingsOptionUiModel.Valid(
                title = stringProvider.getString("settings.imprint"),
                icon = 0
            )
        } else {
            SettingsOptionUiModel.EMPTY
        }
    }
}
