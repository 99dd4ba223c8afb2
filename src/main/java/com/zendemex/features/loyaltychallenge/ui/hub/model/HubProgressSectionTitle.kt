package com.zendemex.features.loyaltychallenge.ui.hub.model

/**
 * Title of the legacy progress section; Hidden leaves the title row out.
 */
sealed interface HubProgressSectionTitle {
    data class Show(
        val title: String,
        val remainingTime: String
    ) : HubProgressSectionTitle

    data object Hidden : HubProgressSectionTitle
}
