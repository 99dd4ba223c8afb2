/*
 * An RxJava Function that sums the quantity of every selected course into one Int. For example,
 * courses with quantities 2 and 1 give 3, and no selected courses give 0.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedRecipes

import io.reactivex.rxjava3.functions.Function

internal object SelectedQuantityMapper : Function<SelectedRecipes, Int> by Function<SelectedRecipes, Int>(
    { selectedRecipes ->
        selectedRecipes
            .selectedCourses
            .sumOf(SelectedCourse::quantity)
    }
)
