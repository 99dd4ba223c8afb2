/*
 * Defines every state the delivery check-in flow can show as a closed hierarchy of immutable
 * holders for titles, texts, icon resource ids, page URLs and button models. The hierarchy has no
 * behaviour of its own. Each variant carries only what its screen needs, so a `when` over the
 * sealed type picks the screen and reads its fields.
 */
package com.zendemex.features.deliverycheckin.ui.model

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInAgentsOfflineSource
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

/**
 * Because the class is sealed, a `when` on it is exhaustive only when it covers every nested
 * subclass, including the three inside SupportedWeeks.
 */
sealed class DeliveryCheckInUiModel {
    data class Main(
        val title: String,
        val options: List<DeliveryCheckInOptionUiModel>
    ) : DeliveryCheckInUiModel()

    /**
     * Same shape as ConceptOfChoiceIngredientsIssues except that it has two buttons instead of
     * three.
     */
    data class ConceptOfChoiceDeliveryIssues(
        val iconResourceId: Int,
        val title: String,
        val description: String,
        val firstButton: DeliveryCheckInButtonUiModel,
        val secondButton: DeliveryCheckInButtonUiModel,
        val shouldShowWithAnimation: Boolean
    ) : DeliveryCheckInUiModel()

    data class ConceptOfChoiceIngredientsIssues(
        val iconResourceId: Int,
        val title: String,
        val description: String,
        val firstButton: DeliveryCheckInButtonUiModel,
        val secondButton: DeliveryCheckInButtonUiModel,
        val thirdButton: DeliveryCheckInButtonUiModel,
        val shouldShowWithAnimation: Boolean
    ) : DeliveryCheckInUiModel()

    /**
     * A nested sealed level lets callers match on CertEligibility as a whole or on its two
     * outcomes separately.
     */
    sealed class CertEligibility : DeliveryCheckInUiModel() {
        /**
         * A plain class rather than a data class, so equality is by reference and two instances
         * with identical texts never compare equal.
         */
        class Failed(
            val iconResourceId: Int,
            val title: String,
            val description: String,
            val dismissActionButtonText: String,
            val invokeActionButtonText: String
        ) : CertEligibility()

        /**
         * A singleton carrying no data, so every Success is the same instance.
         */
        object Success : CertEligibility()
    }

    data class Cert(
        val screenName: String,
        val screenTitle: String,
        val certUrl: String
    ) : DeliveryCheckInUiModel()

    data class AgentsOffline(
        val title: String,
        val description: String,
        val gotItButtonText: String,
        val goBackButtonText: String,
        val sourceScreen: DeliveryCheckInAgentsOfflineSource
    ) : DeliveryCheckInUiModel()

    data class BeginChat(
        val iconResourceId: Int,
        val title: String,
        val description: String,
        val maybeLaterButtonText: String,
        val beginChatButtonText: String,
        val shouldShowWithAnimation: Boolean
    ) : DeliveryCheckInUiModel()

    data class Chat(
        val screenName: String,
        val screenTitle: String,
        val chatWebPageUrl: String
    ) : DeliveryCheckInUiModel()

    data class ContactSupport(
        val screenName: String,
        val screenTitle: String,
        val customerCareUrl: String
    ) : DeliveryCheckInUiModel()

    data class CallSupport(
        val contactPhoneNumber: String
    ) : DeliveryCheckInUiModel()

    data class IngredientsIssues(
        val iconResourceId: Int,
        val title: String,
        val description: String,
        val dismissActionButtonText: String,
        val invokeActionButtonText: String
    ) : DeliveryCheckInUiModel()

    /**
     * Unlike most variants, the image is an Int and the description is an AnnotatedStringWrapper
     * rather than a String.
     */
    data class Success(
        val image: Int,
        val title: String,
        val description: AnnotatedStringWrapper,
        val buttonText: String
    ) : DeliveryCheckInUiModel()

    data class OtherIssues(
        val iconResourceId: Int,
        val title: String,
        val description: String,
        val maybeLaterButtonText: String,
        val beginChatButtonText: String
    ) : DeliveryCheckInUiModel()

    /**
     * Only a namespace: the object itself is not a DeliveryCheckInUiModel, but its nested classes
     * are, and its Main must be qualified to tell it apart from the top-level Main.
     */
    object SupportedWeeks {
        // Has the same fields as Error, so the two are told apart only by their type.
        data class Empty(
            val image: Int,
            val title: String,
            val description: AnnotatedStringWrapper,
            val buttonText: String
        ) : DeliveryCheckInUiModel()

        data class Error(
            val image: Int,
            val title: String,
            val description: AnnotatedStringWrapper,
            val buttonText: String
        ) : DeliveryCheckInUiModel()

        data class Main(
            val title: String,
            val note: String,
            val buttonText: String,
            val supportedWeekModels: List<SupportedWeekModel>,
            val shouldShowWithAnimation: Boolean
        ) : DeliveryCheckInUiModel()
    }
}
