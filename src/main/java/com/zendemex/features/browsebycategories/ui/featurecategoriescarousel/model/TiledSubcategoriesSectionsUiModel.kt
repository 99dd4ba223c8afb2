/*
 * Top-level carousel model holding one section per featured subcategory. EMPTY is a shared
 * instance with no sections.
 */
package com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model

data class TiledSubcategoriesSectionsUiModel(val sections: List<TiledSubcategorySectionItem>) {
    companion object {
        val EMPTY = TiledSubcategoriesSectionsUiModel(emptyList())
    }
}
