/*
 * Pairs a section title with its action button text; EMPTY sets both blank.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

data class SectionHeaderUiModel(
    val title: String,
    val actionButtonText: String
) {
    companion object {
        val EMPTY = SectionHeaderUiModel(title = "", actionButtonText = "")
    }
}
