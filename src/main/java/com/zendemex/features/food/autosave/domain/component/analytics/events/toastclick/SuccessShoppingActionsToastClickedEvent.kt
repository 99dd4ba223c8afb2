/*
 * Success variant of the toast click event. It hands its providers straight to the shared base and
 * differs from the error variant only in its label.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.toastclick

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.ToastType
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.SuccessShoppingActionsToastClickedEventKey
import com.zendemex.food.menu.api.domain.components.WeekIdProvider

class SuccessShoppingActionsToastClickedEvent(
    screenInfoProvider: ScreenInfoProvider,
    loyalty: NumberOfBoxesReceivedProvider,
    weekIdProvider: WeekIdProvider
) : ShoppingActionsToastClickedEvent<SuccessShoppingActionsToastClickedEventKey>(
    screenInfoProvider,
    loyalty,
    weekIdProvider
) {
    /**
     * The success label is used in the action string and is also sent as the toast_type parameter.
     */
    override fun getToastType(): String = ToastType.SUCCESS.label
}
