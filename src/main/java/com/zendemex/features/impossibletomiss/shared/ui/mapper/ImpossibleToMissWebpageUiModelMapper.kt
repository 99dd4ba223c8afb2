package com.zendemex.features.impossibletomiss.shared.ui.mapper

import com.zendemex.features.impossibletomiss.shared.domain.model.ImpossibleToMissWebpageInfo
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel
import com.zendemex.localisation.StringProvider

/**
 * Builds the title and URL for the chat or customer-care web page. The when has no else branch, so
 * a new ImpossibleToMissWebpageInfo subtype must be added here.
 */
class ImpossibleToMissWebpageUiModelMapper(private val stringProvider: StringProvider) {

    internal fun apply(infoModel: ImpossibleToMissWebpageInfo): ImpossibleToMissWebpageUiModel =
        when (infoModel) {
            is ImpossibleToMissWebpageInfo.Chat -> buildChatUiModel(infoModel)
            is ImpossibleToMissWebpageInfo.ContactSupport -> buildContactSupportUiModel(infoModel)
        }

    /**
     * The screen title and the screen name use the same key, so both always show the same text.
     */
    private fun buildChatUiModel(infoModel: ImpossibleToMissWebpageInfo.Chat) = ImpossibleToMissWebpageUiModel(
        screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.chat-webpage.title"),
        screenName = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.chat-webpage.title"),
        webPageUrl = infoModel.chatWebPageUrl,
    )

    /**
     * The screen title and screen name share one key here as well. The URL is taken from
     * contactCustomerCareUrl.
     */
    private fun buildContactSupportUiModel(infoModel: ImpossibleToMissWebpageInfo.ContactSupport) = ImpossibleToMissWebpageUiModel(
        screenTitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.contact-support-webpage.title"),
        screenName = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.contact-support-webpage.title"),
        webPageUrl = infoModel.contactCustomerCareUrl,
    )
}
