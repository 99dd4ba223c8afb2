/*
 * Adds a string id to a UiModel.
 */
package com.zendemex.base.presentation.model

interface ListItemUiModel : UiModel {
	val id: String
}
