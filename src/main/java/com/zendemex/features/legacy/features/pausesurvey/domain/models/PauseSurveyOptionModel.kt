/*
 * Describes one survey answer at a given depth and derives two codes from the three per-level
 * reason strings, each computed on first access: the answer's own code and its parent's code.
 */
package com.zendemex.features.legacy.features.pausesurvey.domain.models

class PauseSurveyOptionModel(
    val keyTitle: String,
    val resourceId: Int = 0,
    val levelOneReason: String,
    val levelTwoReason: String = "",
    val levelThreeReason: String = "",
    val level: Level
) {
    val reason: Lazy<String> = lazy {
        when (level) {
            Level.LEVEL1 -> levelOneReason
            Level.LEVEL2 -> levelTwoReason
            Level.LEVEL3 -> levelThreeReason
        }
    }
    /**
     * LEVEL1 has no parent and yields "". A LEVEL2 entry with levelOneReason "recipe" yields
     * "recipe".
     */
    val parentReason: Lazy<String> = lazy {
        when (level) {
            Level.LEVEL1 -> ""
            Level.LEVEL2 -> levelOneReason
            Level.LEVEL3 -> levelTwoReason
        }
    }
}
