/*
 * Builds the dialog's UI model by looking up three fixed localisation keys through StringProvider,
 * one each for the greeting, the message and the select-meals button label.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.mapper

import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.model.SuccessfulReactivationUiModel
import com.zendemex.localisation.StringProvider

class SuccessfulReactivationUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * It takes no input, so every call asks for the same three keys, and the text changes only
     * with what StringProvider returns.
     */
    fun apply(): SuccessfulReactivationUiModel =
        SuccessfulReactivationUiModel(
            greetingsText = stringProvider.getString("seamless.reactivation.confirmation.dialog.greetings"),
            message = stringProvider.getString("seamless.reactivation.confirmation.dialog.message"),
            selectMealsButton = stringProvider.getString("seamless.reactivation.confirmation.dialog.select.meals")
        )

    companion object
}
