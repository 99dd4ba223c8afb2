/*
 * Hosts the change-delivery-day layout and passes a slots model, plus four callbacks set by the
 * caller, into its nested changeDeliveryDayView. Callers assign the callback properties first and
 * then call renderModel, because the inner view receives whatever each property holds at that
 * moment.
 */
package com.zendemex.features.legacy.features.hmt.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendemex.features.legacy.databinding.VChangeDeliveryDayBinding
import com.zendemex.features.legacy.features.hmt.ui.model.AvailableSlotsUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel

internal class AvailableDeliverySlotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
  /**
   * These four are read only inside renderModel, so assigning one later has no effect until the
   * next render; a null value is passed on as is.
   */
  var onDateOptionSelected: ((ChangeDayOptionModel) -> Unit)? = null
  var onWindowOptionSelected: ((ChangeDayWindowModel) -> Unit)? = null
  var onCancelButtonClick: (() -> Unit)? = null
  var onNextButtonClick: (() -> Unit)? = null

  private val binding: VChangeDeliveryDayBinding = VChangeDeliveryDayBinding.inflate(LayoutInflater.from(context), this, true)

  internal fun renderModel(model: AvailableSlotsUiModel) {
    binding.textViewChangeDayTitle.setText(model.title)
    binding.changeDeliveryDayView.run {
      renderModel(model.changeDeliveryDateTimeUiModel)
      // The qualified this reads the outer view's properties and not any member of the same name
      // in the inner view, which is the receiver inside run.
      setOnCancelButtonClick(this@AvailableDeliverySlotsView.onCancelButtonClick)
      setOnNextButtonClick(this@AvailableDeliverySlotsView.onNextButtonClick)
      setOnDateOptionSelected(this@AvailableDeliverySlotsView.onDateOptionSelected)
      setOnWindowOptionSelected(this@AvailableDeliverySlotsView.onWindowOptionSelected)
    }
  }
}
