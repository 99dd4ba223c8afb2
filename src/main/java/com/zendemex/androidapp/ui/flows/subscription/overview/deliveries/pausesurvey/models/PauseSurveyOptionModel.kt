/*
 * Describes one survey option as up to three nested reason strings plus the level it sits at.
 * Three lazily computed views derive the full reason path, the option's own reason, and the reason
 * one level above it.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models

import androidx.annotation.DrawableRes

class PauseSurveyOptionModel(
    val keyTitle: String,
    @DrawableRes val resourceId: Int = 0,
    val levelOneReason: String,
    val levelTwoReason: String = "",
    val levelThreeReason: String = "",
    val level: Level
) {
    /**
     * Joins the non-blank levels with " - ". For example, "Price", "Too high" and "" give "Price -
     * Too high". A blank second level is skipped, while a non-blank third level is still appended.
     */
    val concatenatedReason: Lazy<String> = lazy {
        val modelTitle = StringBuilder()
        modelTitle.append(levelOneReason)
            .append(if (levelTwoReason.isNotBlank()) " - $levelTwoReason" else "")
            .append(if (levelThreeReason.isNotBlank()) " - $levelThreeReason" else "")
        modelTitle.toString()
    }

    val reason: Lazy<String> = lazy {
        when (level) {
            Level.LEVEL1 -> levelOneReason
            Level.LEVEL2 -> levelTwoReason
            Level.LEVEL3 -> levelThreeReason
        }
    }

    val parentReason: Lazy<String> = lazy {
        when (level) {
            // A first-level option has no parent, so its parent reason is empty.
            Level.LEVEL1 -> ""
            Level.LEVEL2 -> levelOneReason
            Level.LEVEL3 -> levelTwoReason
        }
    }
}
