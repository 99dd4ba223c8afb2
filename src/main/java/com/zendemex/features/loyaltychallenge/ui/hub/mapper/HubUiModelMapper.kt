/*
 * Takes no input and always returns a visible hub state with an empty list.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.ui.hub.model.HubUiModel

class HubUiModelMapper {
    fun apply(): HubUiModel = HubUiModel.Visible(emptyList())
}
