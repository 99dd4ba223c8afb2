/*
 * Display-ready greeting texts; EMPTY, with both strings empty, tells the view to draw nothing.
 */
package com.zendemex.home.greetings.api

data class HomeGreetingsUiModel(
    val title: String,
    val subTitle: String
) {

    companion object {
        val EMPTY = HomeGreetingsUiModel("", "")
    }
}
