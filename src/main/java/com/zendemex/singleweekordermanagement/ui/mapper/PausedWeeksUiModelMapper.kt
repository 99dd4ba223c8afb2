/*
 * Picks the layout for a paused week from single-week order-management info. `apply` branches on
 * the input's variant: `Disabled` gives `Default`, and `Enabled` goes to a private builder. That
 * builder fills the four paused-week texts (unskip, reschedule, box size and disclaimer) from the
 * string provider.
 */
package com.zendemex.singleweekordermanagement.ui.mapper

import com.zendemex.localisation.StringProvider
import com.zendemex.singleweekordermanagement.domain.model.SingleWeekOrderManagementInfo
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel
import com.zendemex.usecase.Mapper

class PausedWeeksUiModelMapper(private val stringProvider: StringProvider) :
    Mapper<SingleWeekOrderManagementInfo, OrderManagementLayoutTypeUiModel> {

    override fun apply(input: SingleWeekOrderManagementInfo): OrderManagementLayoutTypeUiModel {
        // This `when` is used as a value with no `else`, so it compiles only while `Enabled` and
        // `Disabled` cover every variant of the input type. The `Enabled` payload is not read
        // here.
        return when (input) {
            is SingleWeekOrderManagementInfo.Enabled -> buildSingleWeekOrderManagement()
            is SingleWeekOrderManagementInfo.Disabled -> OrderManagementLayoutTypeUiModel.Default
        }
    }

    /**
     * Each text is looked up by key on every call, so the texts follow whatever the string
     * provider returns at that moment.
     */
    private fun buildSingleWeekOrderManagement(): OrderManagementLayoutTypeUiModel.PausedWeek {
        return OrderManagementLayoutTypeUiModel.PausedWeek(
            unskipText = stringProvider.getString("delivery-info.cta.unskip"),
            rescheduleDeliveryText = stringProvider.getString("delivery-info.cta.reschedule"),
            changeOrderSizeText = stringProvider.getString("delivery-info.cta.box-size"),
            unskipMessageDisclaimerText = stringProvider.getString("delivery-info.status.paused.description")
        )
    }

    companion object
}
