/*
 * An editable menu list item holding the available course count and one boolean switch.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

data class PreferenceHeaderInfo(
    val numberOfAvailableCourses: Int,
    val isCollectionsAndFilteringEnabled: Boolean
) : EditableMenuItem
