/*
 * Landing screen content as loading, error or success, each with a toolbar title; error adds a
 * message and success the item list.
 */
package com.zendemex.features.seasonalbox.ui.model

internal sealed class LandingModel(open val toolbarTitle: String) {
    data class Loading(override val toolbarTitle: String) : LandingModel(toolbarTitle)

    data class Error(override val toolbarTitle: String, val message: String) : LandingModel(toolbarTitle)

    data class Success(override val toolbarTitle: String, val items: List<LandingItemUiModel>) : LandingModel(toolbarTitle)

    companion object {
        /**
         * Starting model that LandingState.EMPTY is built from.
         */
        val EMPTY = Loading("")
    }
}
