/*
 * Provides the feedback content for a soft payment decline. The three texts come from the
 * softDecline keys, while the dishes image, contained button and classic style are fixed. The
 * result depends only on what StringProvider returns.
 */
package com.zendemex.feature.chargeatmealselection.ui.mapper

import com.zendemex.feature.chargeatmealselection.R
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackCTAButtonType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackStyle
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Maps the soft decline failure to a [FeedbackUiModel].
 */
class SoftDeclineFailureMapper(
    private val stringProvider: StringProvider,
) : Mapper<Unit, FeedbackUiModel> {
    /**
     * The Unit input is ignored, and each call builds a new model from fresh string lookups.
     * SOFT_DECLINE_FAILURE is the only value that tells this screen apart from the hard decline
     * and funds decline models, which otherwise share every constant.
     */
    override fun apply(input: Unit): FeedbackUiModel {
        return FeedbackUiModel(
            type = FeedbackType.SOFT_DECLINE_FAILURE,
            header = stringProvider.getString("chargeAtMealSelection.softDecline.header"),
            image = R.drawable.ic_404_dishes,
            subtitle = stringProvider.getString("chargeAtMealSelection.softDecline.subtitle"),
            buttonTitle = stringProvider.getString("chargeAtMealSelection.softDecline.button.title"),
            buttonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
            style = FeedbackStyle.CLASSIC
        )
    }

    private companion object
}
