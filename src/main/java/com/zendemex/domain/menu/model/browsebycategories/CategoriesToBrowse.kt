package com.zendemex.domain.menu.model.browsebycategories

/**
 * Collection of categories to browse
 *
 * @property mainCategoryId id of the main category
 * @property parents list of parent categories
 */
data class CategoriesToBrowse(val mainCategoryId: String, val parents: List<ParentCategory>) {
    /**
     * Shared placeholder with an empty id and no parents; equality checks against it use
     * data-class equals.
     */
    companion object {
        val EMPTY = CategoriesToBrowse("", listOf())
    }
}
