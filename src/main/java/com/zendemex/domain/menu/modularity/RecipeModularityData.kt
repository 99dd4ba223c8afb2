/*
 * Bundles a course's modularity with its index and the recipe modularity version.
 */
package com.zendemex.domain.menu.modularity

import com.zendemex.domain.menu.model.CourseModularity

data class RecipeModularityData(
    val version: RecipeModularityVersion,
    val courseIndex: Int,
    val courseModularity: CourseModularity
)
