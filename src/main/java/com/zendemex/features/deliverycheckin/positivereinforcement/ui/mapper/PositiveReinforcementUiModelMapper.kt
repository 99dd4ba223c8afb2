/*
 * Turns a PositiveReinforcementInfo value into the screen model the UI renders, filling every
 * label with a localised string looked up by key through StringProvider. apply picks a builder by
 * enum value, and each builder makes a new model on every call, so the strings come from the
 * provider at the moment of mapping. PositiveReinforcementLoadUiDataMiddleware calls apply and
 * wraps the result in a loaded event.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.mapper

import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementInfo
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackCompleteScreenUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption
import com.zendemex.localisation.StringProvider

/**
 * Holds no state besides the string provider, so one instance can serve any number of mappings.
 */
class PositiveReinforcementUiModelMapper(
    private val stringProvider: StringProvider
) {
    /**
     * The when has no else branch, so a new PositiveReinforcementInfo value will not compile here
     * until it gets its own builder.
     */
    fun apply(positiveReinforcementInfo: PositiveReinforcementInfo): PositiveReinforcementUiModel = when (positiveReinforcementInfo) {
        PositiveReinforcementInfo.FEEDBACK -> buildFeedbackUiModel()
        PositiveReinforcementInfo.FEEDBACK_COMPLETE -> buildFeedbackCompleteUiModel()
    }

    /**
     * Builds the feedback screen with a title, a subtitle, four options, a free-text hint and a
     * button label. The options keep the order of this list, and each pairs a localised label with
     * a drawable.
     */
    private fun buildFeedbackUiModel(): PositiveReinforcementUiModel = FeedbackScreenUiModel(
        title = stringProvider.getString("positive.reinforcement.feedback.title"),
        subtitle = stringProvider.getString("positive.reinforcement.feedback.subtitle"),
        feedbackOptions = listOf(
            FeedbackOption(
                text = stringProvider.getString("positive.reinforcement.feedback.pill.one"),
                image = R.drawable.ic_track_deliveries
            ),
            FeedbackOption(
                text = stringProvider.getString("positive.reinforcement.feedback.pill.two"),
                image = R.drawable.ic_box_arrived_on_time
            ),
            FeedbackOption(
                text = stringProvider.getString("positive.reinforcement.feedback.pill.three"),
                image = R.drawable.ic_courier_professionalism
            ),
            FeedbackOption(
                text = stringProvider.getString("positive.reinforcement.feedback.pill.four"),
                image = R.drawable.ic_box_in_good_shape
            )
        ),
        hint = stringProvider.getString("positive.reinforcement.feedback.textfield.hint"),
        button = stringProvider.getString("positive.reinforcement.feedback.button")
    )

    /**
     * The completion screen has no options and no text field, only a title, a subtitle and button
     * text.
     */
    private fun buildFeedbackCompleteUiModel(): PositiveReinforcementUiModel = FeedbackCompleteScreenUiModel(
        title = stringProvider.getString("positive.reinforcement.feedbackComplete.title"),
        subtitle = stringProvider.getString("positive.reinforcement.feedbackComplete.subtitle"),
        button = stringProvider.getString("positive.reinforcement.feedbackComplete.button")
    )
}
