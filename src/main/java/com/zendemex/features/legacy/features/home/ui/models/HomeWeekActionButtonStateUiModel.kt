/*
 * A closed set of week action-button states: hidden, a single button for a skipped store or a
 * delivery check-in, or two buttons for plan-menu separation.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.design.component.button.ZestButtonUiModel

sealed class HomeWeekActionButtonStateUiModel {
    data object Hidden : HomeWeekActionButtonStateUiModel()
    data class SkippedStore(
        val uiModel: ZestButtonUiModel
    ) : HomeWeekActionButtonStateUiModel()
    /**
     * The only state with two buttons, one for updating meals and one for editing the delivery.
     */
    data class PlanMenuSeparation(
        val updateMealsUiModel: ZestButtonUiModel,
        val editDeliveryUiModel: ZestButtonUiModel
    ) : HomeWeekActionButtonStateUiModel()
    data class DeliveryCheckIn(
        val uiModel: ZestButtonUiModel
    ) : HomeWeekActionButtonStateUiModel()
}
