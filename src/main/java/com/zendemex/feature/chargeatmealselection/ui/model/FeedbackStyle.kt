/*
 * Two presentation styles a feedback screen can take.
 */
package com.zendemex.feature.chargeatmealselection.ui.model

enum class FeedbackStyle {
    CLASSIC,
    INVERTED
}
