/*
 * Pairs a course index with that course's modularity data.
 */
package com.zendemex.food.recipecustomization.domain.model

import com.zendemex.domain.menu.model.CourseModularity

data class RecipeModularityInfo(
    val courseIndex: Int,
    val courseModularity: CourseModularity
)
