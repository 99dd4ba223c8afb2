/*
 * Pairs a feedback bar model with an optional button callback and duration, both null unless
 * given.
 */
package com.zendemex.menu.editableordersummary.ui.model

import com.zendemex.menu.editableordersummary.ui.mapper.ZestFeedbackBarUiModel

data class FeedbackUiModel(
    val zestFeedbackBarUiModel: ZestFeedbackBarUiModel,
    val onButtonClick: (() -> Unit)? = null,
    val duration: Long? = null
)
