package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper

import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.model.ImpossibleToMissWebpageInfo
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.localisation.StringProvider

/**
 * Maps a webpage target to the title, subtitle and link used to open it.
 */
class ImpossibleToMissWebpageUiModelMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Marked internal, so only this module can call it.
     */
    internal fun apply(infoModel: ImpossibleToMissWebpageInfo): ImpossibleToMissWebpageUiModel =
        when (infoModel) {
            is ImpossibleToMissWebpageInfo.Chat -> buildChatUiModel(infoModel)
            is ImpossibleToMissWebpageInfo.ContactSupport -> buildContactSupportUiModel(infoModel)
        }

    /**
     * The title key is also used for the screen name, so both fields hold the same text. The link
     * is passed through unchanged.
     */
    private fun buildChatUiModel(chat: ImpossibleToMissWebpageInfo.Chat) =
        ImpossibleToMissWebpageUiModel(
            screenTitle = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.chat-webpage.title"
            ),
            screenName = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.chat-webpage.title"
            ),
            webPageUrl = chat.chatWebPageUrl
        )

    /**
     * Same layout as chat, but the link is the customer care URL, and again the title key fills
     * the screen name too.
     */
    private fun buildContactSupportUiModel(contactSupport: ImpossibleToMissWebpageInfo.ContactSupport) =
        ImpossibleToMissWebpageUiModel(
            screenTitle = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.contact-support-webpage.title"
            ),
            screenName = stringProvider.getString(
                "account-area.my-deliveries.delivery-check-in.impossible-to-miss.contact-support-webpage.title"
            ),
            webPageUrl = contactSupport.contactCustomerCareUrl
        )
}
