/*
 * Holds a titled list of FAQ entries, each with an answer, key and question; EMPTY is a blank
 * placeholder.
 */
package com.zendemex.core.helpsection.ui.model

data class FaqSectionUiModel(
    val title: String,
    val faqs: List<FaqItem>
) {
    companion object {
        val EMPTY = FaqSectionUiModel("", emptyList())
    }

    data class FaqItem(
        val answer: String,
        val key: String,
        val question: String
    )
}
