/*
 * Carries the sort keys and badge flag that MenuSortingExperiment.loadExtraData returns.
 */
package com.zendemex.domain.menu.editable.experiment

data class MenuSortingExperimentData(
    val sortingItems: List<String>,
    val showBadge: Boolean
)
