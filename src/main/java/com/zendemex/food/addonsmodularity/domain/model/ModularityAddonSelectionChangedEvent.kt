/*
 * Reports that one addon was selected or unselected for a recipe within a week and subscription.
 * Because the base is sealed, a when over Selected and Unselected is exhaustive. Each subclass
 * defines its own value equality over its four fields.
 */
package com.zendemex.food.addonsmodularity.domain.model

/**
 * recipeId is private here, so code holding only the base type can read weekId and subscriptionId
 * but must narrow to a subclass to get recipeId or addonIndex. The subclasses override weekId and
 * subscriptionId, so the base also keeps its own copy of those values.
 */
sealed class ModularityAddonSelectionChangedEvent(
    private val recipeId: String,
    open val weekId: String,
    open val subscriptionId: String
) {
    /**
     * equals checks for Selected itself, so Selected("r", "w", "s", 0) is never equal to
     * Unselected("r", "w", "s", 0), even though their hashes match.
     */
    class Selected(
        val recipeId: String,
        override val weekId: String,
        override val subscriptionId: String,
        val addonIndex: Int
    ) : ModularityAddonSelectionChangedEvent(recipeId, weekId, subscriptionId) {
        override fun toString(): String {
            return "Selected(recipeId=$recipeId, weekId=$weekId, subscriptionId=$subscriptionId, addonIndex=$addonIndex)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Selected) return false

            if (recipeId != other.recipeId) return false
            if (weekId != other.weekId) return false
            if (subscriptionId != other.subscriptionId) return false
            return addonIndex == other.addonIndex
        }

        override fun hashCode(): Int {
            var result = recipeId.hashCode()
            result = 31 * result + weekId.hashCode()
            result = 31 * result + subscriptionId.hashCode()
            // Int.hashCode returns the value, so index 3 adds exactly 3.
            result = 31 * result + addonIndex.hashCode()
            return result
        }
    }

    /**
     * Same shape as Selected. Keep both equals and hashCode in step if a field is added to either
     * one.
     */
    class Unselected(
        val recipeId: String,
        override val weekId: String,
        override val subscriptionId: String,
        val addonIndex: Int
    ) : ModularityAddonSelectionChangedEvent(recipeId, weekId, subscriptionId) {
        override fun toString(): String {
            return "Unselected(recipeId=$recipeId, weekId=$weekId, subscriptionId=$subscriptionId, addonIndex=$addonIndex)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unselected) return false

            if (recipeId != other.recipeId) return false
            if (weekId != other.weekId) return false
            if (subscriptionId != other.subscriptionId) return false
            return addonIndex == other.addonIndex
        }

        override fun hashCode(): Int {
            var result = recipeId.hashCode()
            result = 31 * result + weekId.hashCode()
            result = 31 * result + subscriptionId.hashCode()
            result = 31 * result + addonIndex.hashCode()
            return result
        }
    }
}
