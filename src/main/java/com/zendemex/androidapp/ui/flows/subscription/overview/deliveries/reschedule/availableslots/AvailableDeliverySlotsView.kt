/*
 * A FrameLayout that shows the reschedule slot choices. It inflates its layout into itself and
 * hands the rendering to a nested change-delivery-day view. Callers set the four callbacks and
 * then call renderModel. The callbacks reach the nested view only while renderModel runs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zendemex.androidapp.databinding.VManageWeekChangeDayBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayOptionModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDayWindowModel
import com.zendemex.di.Injectable

class AvailableDeliverySlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Injectable {
    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this view during
     * construction.
     */
    private val binding: VManageWeekChangeDayBinding = VManageWeekChangeDayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting any of these callbacks after renderModel has no effect on the nested view until the
     * next renderModel call.
     */
    var onNextButtonClick: (() -> Unit)? = null
    var onCancelButtonClick: (() -> Unit)? = null
    var onDateOptionSelected: ((ChangeDayOptionModel) -> Unit)? = null
    var onWindowOptionSelected: ((ChangeDayWindowModel) -> Unit)? = null

    internal fun renderModel(viewModel: AvailableSlotsUiModel) {
        // Both subtypes render the same way. The branch exists only to narrow the type so the
        // title can be read.
        when (viewModel) {
            is AvailableSlotsUiModel.RescheduleSlotsUiModel -> {
                binding.textViewChangeDayTitle.setText(viewModel.title)
                binding.changeDeliveryDayView.renderModel(viewModel.changeDeliveryDateTimeUiModel)
            }
            is AvailableSlotsUiModel.HolidayBannerSlotsUiModel -> {
                binding.textViewChangeDayTitle.setText(viewModel.title)
                binding.changeDeliveryDayView.renderModel(viewModel.changeDeliveryDateTimeUiModel)
            }
        }

        // Runs after either branch. Null callbacks are forwarded as null, which replaces any
        // callbacks the nested view had before.
        binding.changeDeliveryDayView.onCancelButtonClick = onCancelButtonClick
        binding.changeDeliveryDayView.onNextButtonClick = onNextButtonClick
        binding.changeDeliveryDayView.onDateOptionSelected = onDateOptionSelected
        binding.changeDeliveryDayView.onWindowOptionSelected = onWindowOptionSelected
    }
}
