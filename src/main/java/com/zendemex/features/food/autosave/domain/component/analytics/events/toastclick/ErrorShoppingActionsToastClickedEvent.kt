/*
 * Error variant of the toast click event. It passes its providers unchanged to the shared base, so
 * all event fields come from there.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events.toastclick

import com.zendemex.food.analytics.ScreenInfoProvider
import com.zendemex.food.analytics.ToastType
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.ErrorShoppingActionsToastClickedEventKey
import com.zendemex.food.menu.api.domain.components.WeekIdProvider

class ErrorShoppingActionsToastClickedEvent(
    screenInfoProvider: ScreenInfoProvider,
    loyalty: NumberOfBoxesReceivedProvider,
    weekIdProvider: WeekIdProvider
) : ShoppingActionsToastClickedEvent<ErrorShoppingActionsToastClickedEventKey>(
    screenInfoProvider,
    loyalty,
    weekIdProvider
) {
    /**
     * The error label becomes part of the action string and is also sent as the toast_type
     * parameter.
     */
    override fun getToastType(): String = ToastType.ERROR.label
}
