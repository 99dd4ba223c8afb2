/*
 * Immutable value for one add-on category row: its group type, item count and image.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

data class AddOnCategoryInfo(
    val groupType: String,
    val itemCount: Int,
    val imageUrl: String
) : EditableMenuItem
