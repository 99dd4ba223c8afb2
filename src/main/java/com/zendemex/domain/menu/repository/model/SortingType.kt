/*
 * Lists the menu sort orders, each with a key used for matching values and a key for its displayed
 * label; fromKey maps a key back to its constant.
 */
package com.zendemex.domain.menu.repository.model

enum class SortingType(val key: String, val translationKey: String) {
    DEFAULT("default", "menuSorting.option.default"),
    LOW_CARBS("carbs", "menuSorting.option.lowCarbs"),
    LOW_PREPARATION_TIME("time", "menuSorting.option.lowPrepTime"),
    LOW_ENERGY_CALORIES("energy_calories", "menuSorting.option.lowCalories"),
    LOW_ENERGY_JOULES("energy_joules", "menuSorting.option.lowEnergy"),
    /**
     * A new constant also needs a branch in fromKey, or its key will resolve to DEFAULT.
     */
    HIGH_PROTEIN("protein", "menuSorting.option.highProtein");

    companion object {
        /**
         * Matching is exact and case-sensitive; any unknown key returns DEFAULT, e.g. "carbs"
         * gives LOW_CARBS while "CARBS" gives DEFAULT.
         */
        fun fromKey(key: String): SortingType {
            return when (key) {
                LOW_CARBS.key -> LOW_CARBS
                LOW_PREPARATION_TIME.key -> LOW_PREPARATION_TIME
                LOW_ENERGY_CALORIES.key -> LOW_ENERGY_CALORIES
                LOW_ENERGY_JOULES.key -> LOW_ENERGY_JOULES
                HIGH_PROTEIN.key -> HIGH_PROTEIN
                else -> DEFAULT
            }
        }
    }
}
