/*
 * Converts a DeliveryCheckInInfo state into the matching DeliveryCheckInUiModel for the check-in
 * dialog. apply dispatches on the sealed type to one private builder per state. Each builder
 * resolves its texts by key through StringProvider and copies any payload, such as a URL, across
 * as given. Only the Main builder uses the two option mappers, pairing each option with its title
 * and icon. Every builder sets the same close-button accessibility text, so the close control is
 * described on each screen.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel
import com.zendemex.i18n.StringProvider

class DeliveryCheckInUiModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryCheckInOptionTitleMapper: DeliveryCheckInOptionTitleMapper,
    private val deliveryCheckInOptionIconMapper: DeliveryCheckInOptionIconMapper
) {
    fun apply(deliveryCheckInInfo: DeliveryCheckInInfo): DeliveryCheckInUiModel {
        // This when is an expression over a sealed class, so it must cover every subtype. A new
        // state won't compile until a builder is added. Success is an object, so its branch
        // matches by equality instead of with is.
        return when (deliveryCheckInInfo) {
            is DeliveryCheckInInfo.Main -> buildDeliveryCheckInMainUiModel(deliveryCheckInInfo)
            DeliveryCheckInInfo.Success -> buildDeliveryCheckInSuccessUiModel()
            is DeliveryCheckInInfo.BeginChat -> buildDeliveryCheckInBeginChatUiModel()
            is DeliveryCheckInInfo.AgentsOffline -> buildDeliveryCheckInAgentOfflineUiModel()
            is DeliveryCheckInInfo.Chat -> buildDeliveryCheckInChatUiModel(deliveryCheckInInfo)
            is DeliveryCheckInInfo.ContactSupport -> buildDeliveryCheckInContactSupportUiModel(deliveryCheckInInfo)
        }
    }

    private fun buildDeliveryCheckInMainUiModel(
        main: DeliveryCheckInInfo.Main
    ): DeliveryCheckInUiModel.Main {
        // Keeps the input order and any duplicates. For example, [WENT_WELL, OTHER] becomes two UI
        // models in that order, and each keeps its original option so a selection can be traced
        // back. An empty list gives an empty options list.
        val optionsUiModels = main.deliveryCheckInOptions.map {
            DeliveryCheckInOptionUiModel(
                title = deliveryCheckInOptionTitleMapper.apply(it),
                resourceId = deliveryCheckInOptionIconMapper.apply(it),
                option = it
            )
        }
        return DeliveryCheckInUiModel.Main(
            closeButtonContentDescription = stringProvider.getString(
                "deliveryCheckIn.closedialog.accessibility"
            ),
            title = stringProvider.getString("deliveryCheckIn.title"),
            options = optionsUiModels
        )
    }

    /**
     * Texts are looked up anew on every call, and nothing is cached in this mapper.
     */
    private fun buildDeliveryCheckInSuccessUiModel(): DeliveryCheckInUiModel.Success =
        DeliveryCheckInUiModel.Success(
            closeButtonContentDescription = stringProvider.getString(
                "deliveryCheckIn.closedialog.accessibility"
            ),
            title = stringProvider.getString("deliveryCheckIn.success.title"),
            description = stringProvider.getString("deliveryCheckIn.success.description"),
            closeButtonText = stringProvider.getString("deliveryCheckIn.success.button")
        )

    /**
     * Builds two actions, one to decline and one to start the chat, along with the title and
     * description.
     */
    private fun buildDeliveryCheckInBeginChatUiModel(): DeliveryCheckInUiModel.BeginChat =
        DeliveryCheckInUiModel.BeginChat(
            closeButtonContentDescription = stringProvider.getString(
                "deliveryCheckIn.closedialog.accessibility"
            ),
            title = stringProvider.getString("deliveryCheckIn.chatonly.title"),
            description = stringProvider.getString("deliveryCheckIn.chatonly.description"),
            noThanksButtonText = stringProvider.getString("deliveryCheckIn.chatonly.maybelater.button"),
            beginChatButtonText = stringProvider.getString("deliveryCheckIn.chatonly.beginchat.button")
        )

    /**
     * Unlike BeginChat, this screen offers only a close button besides its title and description.
     */
    private fun buildDeliveryCheckInAgentOfflineUiModel(): DeliveryCheckInUiModel.AgentsOffline =
        DeliveryCheckInUiModel.AgentsOffline(
            closeButtonContentDescription = stringProvider.getString(
                "deliveryCheckIn.closedialog.accessibility"
            ),
            title = stringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.title"),
            description = stringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.description"),
            closeButtonText = stringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.button")
        )

    /**
     * chatWebPageUrl is copied from the state unchanged, and all other fields come from fixed
     * keys.
     */
    private fun buildDeliveryCheckInChatUiModel(chat: DeliveryCheckInInfo.Chat): DeliveryCheckInUiModel.Chat =
        DeliveryCheckInUiModel.Chat(
            closeButtonContentDescription = stringProvider.getString(
                "deliveryCheckIn.closedialog.accessibility"
            ),
            headerTitle = stringProvider.getString("deliveryCheckIn.chatonly.chatscreen.title"),
            chatDescription = stringProvider.getString("deliveryCheckIn.chatonly.chatscreen.title"),
            chatWebPageUrl = chat.chatWebPageUrl
        )

    /**
     * Only contactCustomerCareUrl comes from the state, and the remaining texts are resolved from
     * fixed keys on each build.
     */
    private fun buildDeliveryCheckInContactSupportUiModel(
        support: DeliveryCheckInInfo.ContactSupport
    ): DeliveryCheckInUiModel.ContactSupport =
        DeliveryCheckInUiModel.ContactSupport(
            closeButtonContentDescription = stringProvider.getString(
                "deliveryCheckIn.closedialog.accessibility"
            ),
            headerTitle = stringProvider.getString("Contact Us"),
            chatDescription = stringProvider.getString("settings.contact.customer.care"),
            contactCustomerCareUrl = support.contactCustomerCareUrl
        )
}
