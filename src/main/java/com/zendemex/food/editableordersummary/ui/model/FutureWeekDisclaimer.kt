/*
 * Models the disclaimer that can appear for future weeks as a closed set of two kinds: a two-part
 * discount reminder and a single plain message. Both subclasses take the default key, and their
 * equality and hashing look only at their own strings.
 */
package com.zendemex.food.editableordersummary.ui.model

/**
 * Both subclasses call this constructor without arguments, so every instance carries the same
 * default key.
 */
sealed class FutureWeekDisclaimer(val key: String = "EOS_disclaimerKey") {

    companion object

    class MultipleWeekDiscountMessage(
        val calculationReminderMessage: String,
        val navigationToAccountSettingsMessage: String
    ) : FutureWeekDisclaimer() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultipleWeekDiscountMessage) return false

            if (calculationReminderMessage != other.calculationReminderMessage) return false
            if (navigationToAccountSettingsMessage != other.navigationToAccountSettingsMessage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = calculationReminderMessage.hashCode()
            result = 31 * result + navigationToAccountSettingsMessage.hashCode()
            return result
        }

        override fun toString(): String =
            "MultipleWeekDiscountMessage(calculationReminderMessage=$calculationReminderMessage, " +
                "navigationToAccountSettingsMessage=$navigationToAccountSettingsMessage)"
    }

    /**
     * Equal only to another WithoutDiscountMessage with the same text; a
     * MultipleWeekDiscountMessage never equals it, even when the strings match.
     */
    class WithoutDiscountMessage(val message: String) : FutureWeekDisclaimer() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithoutDiscountMessage) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "WithoutDiscountMessage(message=$message)"
    }
}
