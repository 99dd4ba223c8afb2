/*
 * URL and title pair for the web plans page. EMPTY holds blank strings for both.
 */
package com.zendemex.androidapp.ui.flows.onboarding

data class WebPlansPageUiModel(
    val url: String,
    val title: String
) {
    companion object {
        val EMPTY = WebPlansPageUiModel("", "")
    }
}
