/*
 * A reward card's call to action, either hidden or shown with text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

sealed class HubRewardCardCtaUiModel {
    data object Hidden : HubRewardCardCtaUiModel()
    data class Show(val text: String) : HubRewardCardCtaUiModel()
}
