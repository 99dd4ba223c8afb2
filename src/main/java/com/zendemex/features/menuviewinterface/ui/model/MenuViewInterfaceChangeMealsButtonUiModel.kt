/*
 * Models the change-meals button as Empty or as a Default holding a week id and text.
 */
package com.zendemex.features.menuviewinterface.ui.model

sealed class MenuViewInterfaceChangeMealsButtonUiModel {

    object Empty : MenuViewInterfaceChangeMealsButtonUiModel()

    data class Default(
        val weekId: String,
        val text: String
    ) : MenuViewInterfaceChangeMealsButtonUiModel()

    fun isNotEmpty() = this !is Empty
}
