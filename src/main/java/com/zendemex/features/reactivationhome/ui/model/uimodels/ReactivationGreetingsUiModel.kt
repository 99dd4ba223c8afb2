/*
 * Holds a greeting's title and subtitle, with an EMPTY instance whose two strings are blank.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

data class ReactivationGreetingsUiModel(
    val title: String,
    val subtitle: String,
) {
    companion object {
        val EMPTY = ReactivationGreetingsUiModel(
            title = "",
            subtitle = "",
        )
    }
}
