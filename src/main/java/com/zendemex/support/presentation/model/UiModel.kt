/*
 * Marker type for adapter items, with a shared empty placeholder.
 */
package com.zendemex.support.presentation.model

interface UiModel {
    object EmptyUiModel : UiModel
}
