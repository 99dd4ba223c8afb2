/*
 * An editable menu list item that carries only a group type string.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

data class NormalAddOnCategoryHeaderInfo(val groupType: String) : EditableMenuItem
