package com.zendemex.domain.menu.model

/**
 * This entity is used to represent the promotional label of an add-on
 */
sealed class AddOnPromotionalLabel {
    /**
     * Means no label is shown, avoiding a nullable label field.
     */
    object None : AddOnPromotionalLabel()
    data class PromotionalLabel(
        val text: String,
        val foregroundColor: String,
        val backgroundColor: String
    ) : AddOnPromotionalLabel()
}
