/*
 * Turns the show flag into the feedback section. True gives a Valid model with a heading and the
 * send feedback text, and false gives FeedbackUiModel.EMPTY.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.FeedbackUiModel
import com.zendemex.i18n.StringProvider

class FeedbackUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun apply(show: Boolean): FeedbackUiModel = if (show) {
        FeedbackUiModel.Valid(
            stringProvider.getString("settings.feedback"),
            stringProvider.getString("settings.send.app.feedback")
        )
    } else {
        FeedbackUiModel.EMPTY
    }

}
