/*
 * Describes a timed warning pill for one recipe; EMPTY has blank fields and zero duration.
 */
package com.zendemex.food.addonssubscription.ui.model

data class UnsubscribedAddonWarningPillUiModel(
    val recipeId: String,
    val message: String,
    val messageDuration: Long = 5000L
) {
    companion object {
        val EMPTY = UnsubscribedAddonWarningPillUiModel("", "", 0L)
    }
}
