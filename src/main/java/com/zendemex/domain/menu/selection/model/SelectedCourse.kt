/*
 * Holds a chosen course, its quantity and its selected modular addons.
 */
package com.zendemex.domain.menu.selection.model

import com.zendemex.domain.menu.model.Course

public data class SelectedCourse(
    public val course: Course,
    public val quantity: Int,
    public val selectedModularAddon: List<SelectedModularAddon>
)
