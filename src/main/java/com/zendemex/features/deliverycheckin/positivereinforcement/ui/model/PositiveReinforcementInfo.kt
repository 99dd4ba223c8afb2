/*
 * Selects which of the two screen models gets loaded.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.model

enum class PositiveReinforcementInfo {
    FEEDBACK,
    FEEDBACK_COMPLETE
}
