/*
 * Supplies a pager-based week navigation with the data for each tab. The adapter holds a list of
 * delivery tab models, and its size is the page count. Each tab's style, formatted date and badge
 * are read from the model at that position. Call setItems before any position is queried, because
 * the position getters index the list directly. Layout and view ids are the same for every tab.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.adapter

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.WeeklyNavAdapter
import com.google.android.material.tabs.WeeklyNavAdapter.TabIdsInfo
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel.Badge
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel.FormattedDate
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel.Style

class MyMenuTabAdapter : PagerAdapter(), WeeklyNavAdapter {

    private var uiModels: MutableList<DeliveryTabUiModel> = mutableListOf()

    /**
     * The list is replaced only when the new one differs by element-wise equals, so passing the
     * same content again skips notifyDataSetChanged and the redraw. toMutableList stores a new
     * list, so later changes to the caller's list do not reach the adapter until setItems is
     * called again.
     */
    fun setItems(deliveryTabUiModels: List<DeliveryTabUiModel>) {
        if (uiModels != deliveryTabUiModels) {
            uiModels = deliveryTabUiModels.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = uiModels.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = true

    /**
     * The position is not used, so every tab inflates the same layout and fills the same four view
     * ids.
     */
    override fun getTabIdsInfo(position: Int): TabIdsInfo =
        TabIdsInfo(
            layoutRes = R.layout.item_delivery_tab,
            weekdayAbbreviationViewId = R.id.tv_tab_day_of_week,
            dayOfMonthViewId = R.id.tv_tab_day_of_month,
            monthAbbreviationViewId = R.id.tv_tab_month,
            badgeViewId = R.id.tv_tab_badge
        )

    /**
     * Any position outside 0 until getCount() throws IndexOutOfBoundsException; the two getters
     * below behave the same.
     */
    override fun getTabStyle(position: Int): Style =
        uiModels[position].style

    override fun getTabData(position: Int): FormattedDate =
        uiModels[position].formattedDate

    override fun getTabBadge(position: Int): Badge =
        uiModels[position].badge
}
