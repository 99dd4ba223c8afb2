/*
 * Describes the remind button as one of five states, so a `when` over this sealed type must handle
 * every state.
 */
package com.zendemex.features.hellofriends.ui.model

sealed class RemindButtonUiModel {
    data object Hidden : RemindButtonUiModel()

    /**
     * Enabled, Sent and Disabled carry the same icon, description and button text fields.
     */
    data class Enabled(
        val icon: Int,
        val iconDescription: String,
        val buttonText: String,
    ) : RemindButtonUiModel()

    data object Progress : RemindButtonUiModel()

    data class Sent(
        val icon: Int,
        val iconDescription: String,
        val buttonText: String,
    ) : RemindButtonUiModel()

    data class Disabled(
        val icon: Int,
        val iconDescription: String,
        val buttonText: String,
    ) : RemindButtonUiModel()
}
