package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

// Single instance used as the header item; don't put any changeable parameter into this class
object AddOnCategoryHeaderInfo : EditableMenuItem
