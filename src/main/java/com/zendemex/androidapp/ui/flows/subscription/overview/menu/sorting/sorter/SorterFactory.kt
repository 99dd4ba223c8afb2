/*
 * Maps each sorting type to a new sorter instance. The when is returned as a value and has no else
 * branch, so adding a sorting type stops compilation until a sorter is mapped here.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.sorting.sorter

import com.zendemex.domain.menu.repository.model.SortingType

class SorterFactory {
    fun getSorter(
        sortingType: SortingType,
    ): Sorter {
        return when (sortingType) {
            SortingType.DEFAULT -> DefaultSorter()
            SortingType.LOW_CARBS -> LowCarbsSorter()
            SortingType.LOW_PREPARATION_TIME -> LowPreparationTimeSorter()
            SortingType.HIGH_PROTEIN -> HighProteinSorter()
            SortingType.LOW_ENERGY_CALORIES -> LowEnergyCaloriesSorter()
            SortingType.LOW_ENERGY_JOULES -> LowEnergyJoulesSorter()
        }
    }
}
