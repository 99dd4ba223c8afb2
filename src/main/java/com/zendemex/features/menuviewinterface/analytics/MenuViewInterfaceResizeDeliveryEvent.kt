/*
 * Builds the analytics event for a click on changing box size while a user manages a week, filed
 * under "My Deliveries". Seven constructor values are folded once into a pipe-joined label. Most
 * of them are also attached one by one inside the withGa4 block for Tribe.MENU, together with the
 * week id and subscription id taken from WeekId.
 */
package com.zendemex.features.menuviewinterface.analytics

import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

internal data class MenuViewInterfaceResizeDeliveryEvent(
    private val currentHfWeek: String,
    private val entryPoint: String,
    private val loyalty: String,
    private val sku: String,
    private val userId: String,
    private val weekId: WeekId,
    private val weekStatus: String,
) : MenuViewInterfaceTrackingEvent {
    /**
     * This is computed once, at construction. Its field order is fixed: user, current week,
     * loyalty, subscription id, sku, week id, status, entry point. For example, "u1", "W10",
     * "gold", "s9", "sku2", "W12", "open", "menu" gives "u1|W10|gold|s9|sku2|W12|open|menu".
     * Because it is a body property, equals and hashCode of the data class ignore it.
     */
    private val label: String = "$userId|$currentHfWeek|$loyalty|${weekId.subscriptionId}|$sku|${weekId.id}|$weekStatus|$entryPoint"

    /**
     * Each call returns a new AnalyticsEvent, and all of its GA4 fields come from this instance's
     * stored values.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "My Deliveries",
        "ManageWeek_ChangeBoxSizeClick",
    ).apply {
        withGa4(Tribe.MENU) {
            addEvent("ManageWeek_ChangeBoxSizeClick")
            addEventName("ManageWeek_ChangeBoxSizeClick")
            addEventCategory("manageWeek")
            addEventAction("manageWeek|changeBoxSize")
            addEventLabel(label)
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addParameter("current_hf_week", currentHfWeek)
            addParameter("sku", sku)
            addParameter("loyalty", loyalty)
            addParameter("entry_point", entryPoint)
            addParameter("week_status", weekStatus)
        }
    }
}
