/*
 * Singleton editable menu item with no data, used as a marker entry.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

object AutoSaveInfoBannerSpacingInfo : EditableMenuItem
