/*
 * Models the screen states of a delivery check-in dialog as a closed set of immutable variants, so
 * a `when` over it can be exhaustive. Each variant holds the ready-made texts for one state, and
 * two of them also hold a web address.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models

sealed class DeliveryCheckInUiModel {

    /**
     * Declared on the base type so code can read the close-button label from any state without
     * first checking which variant it holds.
     */
    abstract val closeDialogButtonAccessibility: String

    data class Main(
        override val closeDialogButtonAccessibility: String,
        val title: String,
        val options: List<DeliveryCheckInOptionUiModel>
    ) : DeliveryCheckInUiModel()

    data class Success(
        override val closeDialogButtonAccessibility: String,
        val title: String,
        val description: String,
        val buttonText: String
    ) : DeliveryCheckInUiModel()

    data class BeginChat(
        override val closeDialogButtonAccessibility: String,
        val title: String,
        val description: String,
        val maybeLaterButtonText: String,
        val beginChatButtonText: String
    ) : DeliveryCheckInUiModel()

    data class AgentsOffline(
        override val closeDialogButtonAccessibility: String,
        val title: String,
        val description: String,
        val gotItButtonText: String
    ) : DeliveryCheckInUiModel()

    /**
     * Unlike the text-and-button states above, this one and ContactSupport give a screen name, a
     * title and a URL for a web page instead of button texts.
     */
    data class Chat(
        override val closeDialogButtonAccessibility: String,
        val screenName: String,
        val screenTitle: String,
        val chatWebPageUrl: String
    ) : DeliveryCheckInUiModel()

    data class ContactSupport(
        override val closeDialogButtonAccessibility: String,
        val screenName: String,
        val screenTitle: String,
        val customerCareUrl: String
    ) : DeliveryCheckInUiModel()
}
