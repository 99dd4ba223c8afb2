/*
 * Immutable UI model holding only the screen mode; EMPTY uses None as its default.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model

data class GuestHomeUiModel(
    val screenMode: GuestHomeScreenMode,
) {
    companion object {
        val EMPTY: GuestHomeUiModel = GuestHomeUiModel(
            screenMode = GuestHomeScreenMode.None,
        )
    }

}
