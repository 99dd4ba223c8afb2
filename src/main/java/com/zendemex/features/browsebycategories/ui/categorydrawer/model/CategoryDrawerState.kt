/*
 * EMPTY holds one placeholder model rather than an empty list, plus an empty error message.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.model

data class CategoryDrawerState(
    val screenModel: List<CategoryDrawerUiModel>,
    val errorMessage: String
) {

    companion object {
        val EMPTY: CategoryDrawerState = CategoryDrawerState(
            screenModel = listOf(CategoryDrawerUiModel.EMPTY),
            errorMessage = ""
        )
    }
}
