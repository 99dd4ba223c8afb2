/*
 * Turns each follow-up state into the screen model the view renders. apply switches over the
 * sealed info type and hands each case to its own private builder. Every builder pairs fixed
 * drawable resource ids with texts looked up by key through the injected StringProvider, so each
 * call builds a new model and reads the strings again. The provider is the only field, so the
 * mapper holds no other state and calls can come in any order. Only the chat case takes data from
 * its input; every other case gives the same content for the same strings.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mapper

import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpInfo
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInButtonUiModel
import com.zendemex.localisation.StringProvider

/**
 * Lifts the line-length rule for the whole class, since several getString calls with long keys run
 * past the limit.
 */
@Suppress("MaxLineLength")
class DeliveryCheckInFollowUpUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * The when is an expression with no else branch, so it must be exhaustive: adding a
     * DeliveryCheckInFollowUpInfo subclass stops this from compiling until a builder is wired in.
     * The object cases match by equality, while ChatWithAgent needs is because it has separate
     * instances that each carry a url.
     */
    fun apply(deliveryCheckInFollowUpInfo: DeliveryCheckInFollowUpInfo): DeliveryCheckInFollowUpUiModel {
        return when (deliveryCheckInFollowUpInfo) {
            DeliveryCheckInFollowUpInfo.Main -> buildMainUiModel()
            DeliveryCheckInFollowUpInfo.Positive -> buildPositiveUiModel()
            DeliveryCheckInFollowUpInfo.Negative -> buildNegativeUiModel()
            DeliveryCheckInFollowUpInfo.Feedback -> buildFeedbackUiModel()
            DeliveryCheckInFollowUpInfo.FeedbackConfirmation -> buildFeedbackConfirmationUiModel()
            DeliveryCheckInFollowUpInfo.AgentOffline -> buildAgentOfflineUiModel()
            is DeliveryCheckInFollowUpInfo.ChatWithAgent -> buildChatUiModel(deliveryCheckInFollowUpInfo)
        }
    }

    /**
     * Main is the opening question; its two buttons each pair an outline thumb icon with a label
     * in the shared button model.
     */
    private fun buildMainUiModel(): DeliveryCheckInFollowUpUiModel.Main {
        return DeliveryCheckInFollowUpUiModel.Main(
            image = R.drawable.ic_ratings_head_person,
            title = stringProvider.getString("deliveryCheckIn.followup.main.title"),
            description = stringProvider.getString("deliveryCheckIn.followup.main.description"),
            positiveButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_thumbs_up_outline_24,
                text = stringProvider.getString("deliveryCheckIn.followup.main.thumbsUp")
            ),
            negativeButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_thumbs_down_outline_24,
                text = stringProvider.getString("deliveryCheckIn.followup.main.thumbsDown")
            )
        )
    }

    /**
     * Positive has a single action given only as text, with no icon, unlike the buttons in Main
     * and Negative.
     */
    private fun buildPositiveUiModel(): DeliveryCheckInFollowUpUiModel.Positive {
        return DeliveryCheckInFollowUpUiModel.Positive(
            image = R.drawable.ic_delivery_check_in_success,
            title = stringProvider.getString("deliveryCheckIn.followup.positive.title"),
            description = stringProvider.getString("deliveryCheckIn.followup.positive.description"),
            buttonText = stringProvider.getString("deliveryCheckIn.followup.positive.button")
        )
    }

    /**
     * Negative offers chat and call as icon buttons, then a share section made of a description
     * and a plain button text; all its keys sit under the followup.negative prefix.
     */
    private fun buildNegativeUiModel(): DeliveryCheckInFollowUpUiModel.Negative {
        return DeliveryCheckInFollowUpUiModel.Negative(
            image = R.drawable.ic_delivery_check_follow_up_negative,
            title = stringProvider.getString("deliveryCheckIn.followup.negative.title"),
            description = stringProvider.getString("deliveryCheckIn.followup.negative.description"),
            chatButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_coc_chat,
                text = stringProvider.getString("deliveryCheckIn.followup.negative.button.chat")
            ),
            callButton = DeliveryCheckInButtonUiModel(
                iconResourceId = R.drawable.ic_coc_call,
                text = stringProvider.getString("deliveryCheckIn.followup.negative.button.call")
            ),
            shareDescription = stringProvider.getString("deliveryCheckIn.followup.negative.share.description"),
            shareButtonText = stringProvider.getString("deliveryCheckIn.followup.negative.share.button")
        )
    }

    /**
     * Feedback has no description field; instead it supplies the title and placeholder for a text
     * input, plus submit and back labels.
     */
    private fun buildFeedbackUiModel(): DeliveryCheckInFollowUpUiModel.Feedback {
        return DeliveryCheckInFollowUpUiModel.Feedback(
            image = R.drawable.ic_delivery_check_in_chat,
            title = stringProvider.getString("deliveryCheckIn.followup.feedback.title"),
            textFieldTitle = stringProvider.getString("deliveryCheckIn.followup.feedback.textfield.title"),
            textFieldPlaceholder = stringProvider.getString("deliveryCheckIn.followup.feedback.textfield.placeholder"),
            submitButtonText = stringProvider.getString("deliveryCheckIn.followup.feedback.button.submit"),
            backButtonText = stringProvider.getString("deliveryCheckIn.followup.feedback.button.back")
        )
    }

    /**
     * Same shape as Positive: image, title, description and one text-only button.
     */
    private fun buildFeedbackConfirmationUiModel(): DeliveryCheckInFollowUpUiModel.FeedbackConfirmation {
        return DeliveryCheckInFollowUpUiModel.FeedbackConfirmation(
            image = R.drawable.ic_delivery_check_in_feedback_confirmation,
            title = stringProvider.getString("deliveryCheckIn.followup.feedback.confirmation.title"),
            description = stringProvider.getString("deliveryCheckIn.followup.feedback.confirmation.description"),
            buttonText = stringProvider.getString("deliveryCheckIn.followup.feedback.confirmation.button")
        )
    }

    /**
     * The info case AgentOffline yields the model AgentsOffline. This builder sets no image, and
     * its keys come from the chatonly namespace rather than followup, which it shares with the
     * chat builder.
     */
    private fun buildAgentOfflineUiModel(): DeliveryCheckInFollowUpUiModel.AgentsOffline {
        return DeliveryCheckInFollowUpUiModel.AgentsOffline(
            title = stringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.title"),
            description = stringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.description"),
            gotItButtonText = stringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.button"),
            goBackButtonText = stringProvider.getString("deliveryCheckIn.chatonly.agentsoffline.button.back")
        )
    }

    /**
     * This is the only state that carries data. The chat URL is passed through unchanged from the
     * info object, and both screenName and screenTitle read the same string key.
     */
    private fun buildChatUiModel(agent: DeliveryCheckInFollowUpInfo.ChatWithAgent): DeliveryCheckInFollowUpUiModel.ChatWithAgent {
        return DeliveryCheckInFollowUpUiModel.ChatWithAgent(
            screenName = stringProvider.getString("deliveryCheckIn.chatonly.chatscreen.title"),
            screenTitle = stringProvider.getString("deliveryCheckIn.chatonly.chatscreen.title"),
            chatWebPageUrl = agent.url
        )
    }
}
