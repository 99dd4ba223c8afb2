/*
 * Either carries an icon resource id with its text, or is the single Hidden object, which holds no
 * data.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.model

sealed interface HubProgressTimeTrackerUiModel {
    data class Show(
        val icon: Int,
        val text: String
    ) : HubProgressTimeTrackerUiModel

    data object Hidden : HubProgressTimeTrackerUiModel
}
