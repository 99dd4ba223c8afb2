/*
 * Carries the message key of the weekly banner that WeeklyBannerHandler inserts into the menu item
 * list.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem

data class WeeklyBannerInfo(val messageKey: String) : EditableMenuItem
