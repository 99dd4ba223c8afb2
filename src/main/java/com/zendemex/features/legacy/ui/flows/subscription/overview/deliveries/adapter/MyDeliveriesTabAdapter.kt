/*
 * Backs a weekly navigation tab strip. It supplies one DeliveryTabUiModel per page and the layout
 * and view ids from which each tab is built. setItems stores a copy of the models.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter

import android.view.View

import androidx.viewpager.widget.PagerAdapter

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.features.legacy.view.material.tabs.WeeklyNavAdapter

internal class MyDeliveriesTabAdapter : PagerAdapter(), WeeklyNavAdapter {

    private var uiModels: List<DeliveryTabUiModel> = mutableListOf()

    fun setItems(deliveryTabUiModels: List<DeliveryTabUiModel>) {
        // The comparison uses list equality, so passing an equal list again skips both the copy
        // and the pager notification.
        if (uiModels != deliveryTabUiModels) {
            uiModels = deliveryTabUiModels.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = uiModels.size

    /**
     * Returns the same layout and view ids for every position; the position argument is not used.
     */
    override fun getTabIdsInfo(position: Int): WeeklyNavAdapter.TabIdsInfo = WeeklyNavAdapter.TabIdsInfo(
        R.layout.v_weekly_nav_tab,
        R.id.layoutWeeklyNavDate,
        R.id.tvWeeklyNavDayWeek,
        R.id.tvWeeklyNavDay,
        R.id.tvWeeklyNavMonth,
        R.id.imgWeeklyNavBadge,
        R.id.lottieAnimationViewBadge,
        R.id.imgPlaceholder
    )

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getCount().
     */
    override fun getTabUiModel(position: Int): DeliveryTabUiModel = uiModels[position]

    override fun isViewFromObject(view: View, obj: Any): Boolean = true
}
