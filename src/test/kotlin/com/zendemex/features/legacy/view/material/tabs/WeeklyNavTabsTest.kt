/*
 * Feeds the deliveries' tab adapter into the custom tab layout twice, as happens when a new list
 * of deliveries arrives. It then reads the day, date and month text views of each week's tab. Tab
 * 0 is the past-deliveries entry and is skipped.
 */
package com.zendemex.features.legacy.view.material.tabs

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter.MyDeliveriesTabAdapter
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The weekly navigation of my deliveries: the tab layout fed by the deliveries' tab adapter, as the deliveries
 * screen sets it on each new list of deliveries, shows each week's delivery day, date and month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeeklyNavTabsTest {

    /**
     * Style values are zeros and the badge is None, so only the formatted date matters here.
     */
    private fun week(dayName: String, day: String, month: String) = DeliveryTabUiModel.Week(
        DeliveryTabUiModel.Week.Style(0, 0, 0),
        DeliveryTabUiModel.Week.FormattedDate(dayName, day, month),
        DeliveryTabUiModel.Week.Badge.None,
    )

    @Test
    fun `each week's tab shows the day, date and month of its delivery`() {
        // Inflating the tab views needs the app's theme, so the layout gets a themed context.
        val tabs = CustomTabLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.zendemex.androidapp.R.style.Theme_ZendeMex))
        val adapter = MyDeliveriesTabAdapter()
        adapter.setItems(listOf(DeliveryTabUiModel.PastDeliveries, week("Wed", "16", "Dec")))
        @Suppress("DEPRECATION")
        tabs.setTabsFromPagerAdapter(adapter)
        // The second list adds a week. A count of 3 after this call shows that the tabs were
        // replaced; appending them would give 2 + 3 = 5.
        adapter.setItems(listOf(DeliveryTabUiModel.PastDeliveries, week("Wed", "16", "Dec"), week("Wed", "23", "Dec")))
        @Suppress("DEPRECATION")
        tabs.setTabsFromPagerAdapter(adapter)

        // Starting at 1 skips the past-deliveries tab. Each week tab's custom view shows its three
        // texts, joined here with spaces.
        val shown = (1 until tabs.tabCount).map { position ->
            val view = tabs.getTabAt(position)!!.customView!!
            listOf(R.id.tvWeeklyNavDayWeek, R.id.tvWeeklyNavDay, R.id.tvWeeklyNavMonth)
                .joinToString(" ") { view.findViewById<TextView>(it).text }
        }
        assertEquals(3, tabs.tabCount)
        assertEquals(listOf("Wed 16 Dec", "Wed 23 Dec"), shown)
    }
}
