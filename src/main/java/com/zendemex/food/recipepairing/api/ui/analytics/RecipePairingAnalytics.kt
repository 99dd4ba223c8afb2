package com.zendemex.food.recipepairing.api.ui.analytics

/**
 * Every Event holds a Source and a Category set independently, so nothing in these types stops an
 * event pairing DRAWER with PREVIEW.
 */
interface RecipePairingAnalytics {

    /**
     * Events that occur in a relation to a product.
     */
    sealed interface Event {

        /**
         * Triggered when a user drags the carousel
         *
         * @param weekId the week identifier
         * @property subscriptionId the subscription identifier
         * @property recipeId the identifier of the recipe addon
         * @property source screen group name where the event is triggered from
         * @property category exact screen where the event is triggered from
         */
        data class Swipe(
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val source: Source,
            val category: Category,
        ) : Event

        /**
         * Triggered when a user removes an addon
         *
         * @param modularAddonIndex the index of the recipe addon in the carousel
         * @param weekId the week identifier
         * @property subscriptionId the subscription identifier
         * @property recipeId the identifier of the recipe addon
         * @property source screen group name where the event is triggered from
         * @property category exact screen where the event is triggered from
         */
        data class Remove(
            val modularAddonIndex: Int,
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val source: Source,
            val category: Category,
        ) : Event

        /**
         * Triggered when a user chooses an addon
         *
         * @param modularAddonIndex the index of the recipe addon in the carousel
         * @param weekId the week identifier
         * @property subscriptionId the subscription identifier
         * @property recipeId the identifier of the recipe addon
         * @property source screen group name where the event is triggered from
         * @property category exact screen where the event is triggered from
         */
        data class Select(
            val modularAddonIndex: Int,
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val source: Source,
            val category: Category,
        ) : Event

        /**
         * Triggered when a user clicks an addon
         *
         * @param weekId the week identifier
         * @property subscriptionId the subscription identifier
         * @property recipeId the identifier of the recipe addon
         * @property source screen group name where the event is triggered from
         * @property category exact screen where the event is triggered from
         */
        data class Click(
            val weekId: String,
            val subscriptionId: String,
            val recipeId: String,
            val source: Source,
            val category: Category,
        ) : Event
    }

    /**
     * Source names the screen group an event came from; Category names the exact screen within it.
     */
    enum class Source(val label: String) {

        /**
         * The label, not the enum name, is the readable value; renaming an entry leaves its label
         * unchanged, but editing a label alters the value events carry.
         */
        DRAWER("Customization Drawer"),
        PREVIEW("Recipe Preview"),
    }

    enum class Category(val label: String) {

        /**
         * The Category label has no space, unlike the matching Source label, since it names the
         * exact screen rather than the screen group.
         */
        DRAWER("CustomizationDrawer"),
        /**
         * Keep both enums' entries in step: Source and Category list the same screens in the same
         * order, so a screen added to one is needed in the other for events to carry both.
         */
        PREVIEW("RecipePreview"),
    }
}
