/*
 * Holds a URL and title pair, with one shared EMPTY instance.
 */
package com.zendemex.features.onboarding.presentation

data class WebPlansPageUiModel(val url: String, val title: String) {
    companion object {
        val EMPTY = WebPlansPageUiModel("", "")
    }
}
