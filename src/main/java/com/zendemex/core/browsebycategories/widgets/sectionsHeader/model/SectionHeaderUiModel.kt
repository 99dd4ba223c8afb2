/*
 * Carries the header's title and view-all label; EMPTY gives a blank placeholder instance.
 */
package com.zendemex.core.browsebycategories.widgets.sectionsHeader.model

data class SectionHeaderUiModel(
    val categories: String,
    val viewAll: String
) {
    companion object {
        val EMPTY = SectionHeaderUiModel(categories = "", viewAll = "")
    }
}
