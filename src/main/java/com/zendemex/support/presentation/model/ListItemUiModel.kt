/*
 * UiModel for list rows, each carrying a string id.
 */
package com.zendemex.support.presentation.model

interface ListItemUiModel : UiModel {
    val id: String
}
