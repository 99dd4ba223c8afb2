package com.zendemex.food.collections.domain.experiment

/**
 * Handles to specifically display on the collections component,
 * read from the comma-separated 'display_collections_handles' value.
 */
data class CollectionsAndFilteringExperimentData(
    val handles: List<String>,
) {
    companion object {

        /**
         * Private, so it is visible only within this companion.
         */
        private val EMPTY = CollectionsAndFilteringExperimentData(
            handles = emptyList(),
        )
    }
}
