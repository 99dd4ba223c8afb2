package com.zendemex.features.impossibletomiss.shared.ui.model

/**
 * Sealed, so a `when` over this type must cover both Hide and every Show subtype, and adding a
 * subtype forces every such `when` to be updated.
 */
sealed interface ImpossibleToMissDeliveryCheckInCardUiModel {

    /**
     * Single shared instance that carries no text, so every hidden card is the same object.
     */
    object Hide : ImpossibleToMissDeliveryCheckInCardUiModel

    /**
     * Seen and Default are plain classes and compare by reference, while PositiveFeedback and
     * NegativeFeedback are data classes and compare by their fields.
     */
    sealed class Show : ImpossibleToMissDeliveryCheckInCardUiModel {

        /**
         * UI model for the seen state of the Impossible To Miss section.
         *
         * @property title The title of the section.
         * @property subtitle The subtitle of the section.
         * @property buttonCta The button call-to-action.
         */
        class Seen(
            val title: String,
            val subtitle: String,
            val buttonCta: String,
        ) : Show()

        /**
         * UI model for the default state of the Impossible To Miss section.
         *
         * @property title The title of the section.
         * @property subtitle The subtitle of the section.
         * @property buttonCta The button call-to-action.
         */
        class Default(
            val title: String,
            val subtitle: String,
            val buttonCta: String,
        ) : Show()

        /**
         * UI model for positive feedback state.
         *
         * @property title The title of the section.
         * @property subtitle The subtitle of the section.
         */
        data class PositiveFeedback(
            val title: String,
            val subtitle: String,
        ) : Show()

        /**
         * UI model for negative feedback state.
         *
         * @property title The title of the section.
         * @property subtitle The subtitle of the section.
         * @property buttonCta The button call-to-action.
         */
        data class NegativeFeedback(
            val title: String,
            val subtitle: String,
            val buttonCta: String,
        ) : Show()
    }
}
