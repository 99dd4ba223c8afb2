/*
 * UiModel declares no members; EmptyUiModel is one shared instance holding no data.
 */
package com.zendemex.base.presentation.model

interface UiModel {
	object EmptyUiModel : UiModel
}
