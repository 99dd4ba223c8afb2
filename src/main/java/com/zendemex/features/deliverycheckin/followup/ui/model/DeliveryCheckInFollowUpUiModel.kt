/*
 * Defines the screen states of a delivery check-in follow-up, each holding the text, image and
 * button data for one screen. Being sealed, the states can be matched exhaustively in a when
 * expression, so a new subclass must be handled wherever such a match is used.
 */
package com.zendemex.features.deliverycheckin.followup.ui.model

import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInButtonUiModel

sealed class DeliveryCheckInFollowUpUiModel {

    /**
     * The one state with no content; a single object instance serves every use.
     */
    object Initial : DeliveryCheckInFollowUpUiModel()

    /**
     * Offers two choices, each as a full button model rather than a plain label.
     */
    data class Main(
        val image: Int,
        val title: String,
        val description: String,
        val positiveButton: DeliveryCheckInButtonUiModel,
        val negativeButton: DeliveryCheckInButtonUiModel
    ) : DeliveryCheckInFollowUpUiModel()

    data class Positive(
        val image: Int,
        val title: String,
        val description: String,
        val buttonText: String
    ) : DeliveryCheckInFollowUpUiModel()

    /**
     * Pairs chat and call button models with separate share text and label.
     */
    data class Negative(
        val image: Int,
        val title: String,
        val description: String,
        val chatButton: DeliveryCheckInButtonUiModel,
        val callButton: DeliveryCheckInButtonUiModel,
        val shareDescription: String,
        val shareButtonText: String
    ) : DeliveryCheckInFollowUpUiModel()

    /**
     * Carries no image or buttons, only a screen name, a title and a page URL string.
     */
    data class ChatWithAgent(
        val screenName: String,
        val screenTitle: String,
        val chatWebPageUrl: String
    ) : DeliveryCheckInFollowUpUiModel()

    data class FeedbackConfirmation(
        val image: Int,
        val title: String,
        val description: String,
        val buttonText: String
    ) : DeliveryCheckInFollowUpUiModel()

    data class Feedback(
        val image: Int,
        val title: String,
        val textFieldTitle: String,
        val textFieldPlaceholder: String,
        val submitButtonText: String,
        val backButtonText: String
    ) : DeliveryCheckInFollowUpUiModel()

    /**
     * Has no image, and both of its actions are plain label strings.
     */
    data class AgentsOffline(
        val title: String,
        val description: String,
        val gotItButtonText: String,
        val goBackButtonText: String
    ) : DeliveryCheckInFollowUpUiModel()
}
