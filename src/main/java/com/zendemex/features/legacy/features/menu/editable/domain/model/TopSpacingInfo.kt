/*
 * A single shared, stateless editable menu item; every use refers to one instance.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

object TopSpacingInfo : EditableMenuItem
