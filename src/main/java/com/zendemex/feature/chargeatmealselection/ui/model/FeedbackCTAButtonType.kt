/*
 * Names the two button looks a feedback action can use.
 */
package com.zendemex.feature.chargeatmealselection.ui.model

enum class FeedbackCTAButtonType {
    BUTTON_CONTAINED,
    BUTTON_OUTLINE
}
