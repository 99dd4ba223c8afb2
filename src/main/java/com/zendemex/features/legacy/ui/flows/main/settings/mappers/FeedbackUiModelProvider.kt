/*
 * Supplies the feedback section model: a header and a request-for-feedback line. Both are resolved
 * from fixed string keys on each call, with no input or state.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.FeedbackUiModel
import com.zendemex.localisation.StringProvider

class FeedbackUiModelProvider(private val stringProvider: StringProvider) {

    fun get(): FeedbackUiModel = FeedbackUiModel(
        headerText = stringProvider.getString("settings.feedback"),
        requestForFeedbackText = stringProvider.getString("settings.send.app.feedback")
    )
}
