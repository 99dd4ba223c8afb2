/*
 * Groups one recipe's id, country, delivery box size, the menu's courses and selections, its
 * modularity state and an interaction flag into one immutable value.
 */
package com.zendemex.feature.food.customizationdrawer.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState

data class CoreInfo(
    val recipeId: RecipeId,
    val country: Country,
    val delivery: Delivery,
    val courses: List<Course>,
    val selectedCourses: List<SelectedCourse>,
    val recipeModularityState: RecipeModularityState,
    val isInteractionEnabled: Boolean
) {

    /**
     * Carries only the box's people count.
     */
    data class Delivery(val boxPeopleSize: Int)
}
