package com.zendemex.feature.chargeatmealselection.ui.mapper

import com.zendemex.feature.chargeatmealselection.R
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackCTAButtonType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackStyle
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Mapper used for mapping the [Unit] to [FeedbackUiModel] in order to show the
 * "default error" UI which indicates that some error has occurred while charging an order.
 */
class DefaultFailureMapper(
    private val stringProvider: StringProvider
) : Mapper<Unit, FeedbackUiModel> {

    /**
     * The input is ignored. Every call returns the same model, with no order data and the CLASSIC
     * style instead of INVERTED.
     */
    override fun apply(input: Unit): FeedbackUiModel = FeedbackUiModel(
        type = FeedbackType.DEFAULT_ERROR,
        header = stringProvider.getString("chargeAtMealSelection.defaultError.header"),
        image = R.drawable.ic_404_dishes,
        subtitle = stringProvider.getString("chargeAtMealSelection.defaultError.subtitle"),
        buttonTitle = stringProvider.getString("chargeAtMealSelection.defaultError.button.title"),
        buttonType = FeedbackCTAButtonType.BUTTON_CONTAINED,
        style = FeedbackStyle.CLASSIC
    )
}
