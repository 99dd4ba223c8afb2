/*
 * Produces the feedback screen content shown when a charge fails for insufficient funds. It is
 * built only from three localised strings and fixed constants, so the output depends on nothing
 * but what StringProvider returns for those keys.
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
 * Maps the insufficient funds decline failure to a [FeedbackUiModel].
 */
class FundsDeclineFailureMapper(
    private val stringProvider: StringProvider,
) : Mapper<Unit, FeedbackUiModel> {
    /**
     * The Unit input carries no data, and each call reads the strings again. The type
     * INSUFFICIENT_FUNDS_FAILURE is the only field that sets this model apart from the hard and
     * soft decline screens, which share its image, button and style.
     */
    override fun apply(input: Unit): FeedbackUiModel {
        return FeedbackUiModel(
            type = FeedbackType.INSUFFICIENT_FUNDS_FAILURE,
            header = stringProvider.getString("chargeAtMealSelection.fundsDecline.header"),
            image = R.drawable.ic_404_dishes,
            subtitle = stringProvider.getString("chargeAtMealSelection.fundsDecline.subtitle"),
            buttonTitle = stringProvider.getString("chargeAtMealSelection.fundsDecline.button.title"),
            buttonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
            style = FeedbackStyle.CLASSIC
        )
    }

    private companion object
}
