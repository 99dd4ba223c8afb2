/*
 * Supplies the feedback content for a hard payment decline. apply ignores its Unit input, looks up
 * the header, subtitle and button title under the hardDecline keys, and pairs them with the dishes
 * image, a contained button and the classic style.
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
 * Maps the hard decline failure to a [FeedbackUiModel].
 */
class HardDeclineFailureMapper(
    private val stringProvider: StringProvider,
) : Mapper<Unit, FeedbackUiModel> {
    /**
     * A new FeedbackUiModel is created on every call. The type HARD_DECLINE_FAILURE is what
     * callers can use to tell this screen apart from the funds and soft decline variants, whose
     * other constants are identical.
     */
    override fun apply(input: Unit): FeedbackUiModel {
        return FeedbackUiModel(
            type = FeedbackType.HARD_DECLINE_FAILURE,
            header = stringProvider.getString("chargeAtMealSelection.hardDecline.header"),
            image = R.drawable.ic_404_dishes,
            subtitle = stringProvider.getString("chargeAtMealSelection.hardDecline.subtitle"),
            buttonTitle = stringProvider.getString("chargeAtMealSelection.hardDecline.button.title"),
            buttonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
            style = FeedbackStyle.CLASSIC
        )
    }

    private companion object
}
