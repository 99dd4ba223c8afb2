/*
 * Groups the courses and extra addons chosen from a menu.
 */
package com.zendemex.domain.menu.selection.model

public data class SelectedRecipes(
    public val selectedCourses: List<SelectedCourse>,
    public val selectedAddons: List<SelectedAddon>
)
