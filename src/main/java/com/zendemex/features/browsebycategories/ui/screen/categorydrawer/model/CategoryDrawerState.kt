/*
 * Holds the drawer's rows and an error text, starting from one blank placeholder row.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model

data class CategoryDrawerState(val screenModel: List<CategoryDrawerUiModel>, val errorMessage: String) {
    companion object {
        val EMPTY = CategoryDrawerState(listOf(CategoryDrawerUiModel.EMPTY), "")
    }
}
