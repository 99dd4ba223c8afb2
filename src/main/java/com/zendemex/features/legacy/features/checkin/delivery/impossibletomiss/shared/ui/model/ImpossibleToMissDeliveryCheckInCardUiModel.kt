/*
 * Describes the delivery check-in card as either hidden or shown in one of four variants, each
 * carrying the strings it displays. NegativeFeedback and PositiveFeedback override equals,
 * hashCode and toString over all their fields. Default and Seen do not, so two instances of either
 * with identical strings compare unequal.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

sealed interface ImpossibleToMissDeliveryCheckInCardUiModel {

    object Hide : ImpossibleToMissDeliveryCheckInCardUiModel

    sealed class Show : ImpossibleToMissDeliveryCheckInCardUiModel {

        /**
         * Default keeps reference equality, so any consumer that compares successive models sees a
         * new instance as a change even when its strings match. Seen behaves the same way.
         */
        class Default(val title: String, val subtitle: String, val buttonCta: String) : Show()

        class NegativeFeedback(
            val title: String,
            val subtitle: String,
            val buttonCta: String
        ) : Show() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Kotlin classes are final by default, so this is check matches only
                // NegativeFeedback instances.
                if (other !is NegativeFeedback) return false

                if (title != other.title) return false
                if (subtitle != other.subtitle) return false
                if (buttonCta != other.buttonCta) return false

                return true
            }

            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + subtitle.hashCode()
                result = 31 * result + buttonCta.hashCode()
                return result
            }

            override fun toString(): String =
                "NegativeFeedback(title=$title, subtitle=$subtitle, buttonCta=$buttonCta)"
        }

        /**
         * PositiveFeedback carries no button text, unlike the other three Show variants.
         */
        class PositiveFeedback(val title: String, val subtitle: String) : Show() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PositiveFeedback) return false

                if (title != other.title) return false
                if (subtitle != other.subtitle) return false

                return true
            }

            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + subtitle.hashCode()
                return result
            }

            override fun toString(): String =
                "PositiveFeedback(title=$title, subtitle=$subtitle)"
        }

        class Seen(val title: String, val subtitle: String, val buttonCta: String) : Show()
    }
}
