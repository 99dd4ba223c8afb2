package com.zendemex.features.loyaltychallenge.ui.hub.model

/**
 * The steps of the challenge as grid cells, in step order.
 */
data class HubProgressGridContentUiModel(
    val items: List<HubProgressGridItemUiModel>
)
