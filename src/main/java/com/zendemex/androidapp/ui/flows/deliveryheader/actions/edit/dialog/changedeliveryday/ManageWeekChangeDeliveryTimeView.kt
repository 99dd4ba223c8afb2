/*
 * A FrameLayout that implements the change-delivery-day View contract: the presenter pushes state
 * into it through bind, showProgress and showError, and these calls are forwarded to the inflated
 * layout or shown as a Snackbar. User actions go the other way. setPresenter registers the inner
 * changeDeliveryDayView's cancel, next, date and window callbacks on the presenter. No other
 * method here registers listeners, so the buttons do nothing until setPresenter has been called.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.VManageWeekChangeDayBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryRescheduleUiModel
import com.zendemex.di.Injectable

class ManageWeekChangeDeliveryTimeView(context: Context, set: AttributeSet? = null, i: Int = 0) :
    FrameLayout(context, set, i), ChangeDeliveryDayContract.View, Injectable {

    /**
     * The primary constructor's default arguments do not create a (Context, AttributeSet) overload
     * for reflective inflation from XML, so this one declares it explicitly.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Inflating with attachToParent true adds the layout as a child of this FrameLayout during
     * construction, so binding is ready before any contract call.
     */
    private val binding: VManageWeekChangeDayBinding =
        VManageWeekChangeDayBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showError(errorMessage: String) {
        Snackbar.make(this, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.changeDeliveryDayView.showProgress() else binding.changeDeliveryDayView.hideProgress()
    }

    override fun bind(model: EditDeliveryRescheduleUiModel) {
        binding.textViewChangeDayTitle.text = model.dialogTitle
        binding.changeDeliveryDayView.renderModel(model.changeDeliveryDateTimeUiModel)
    }

    internal fun setPresenter(presenter: ChangeDeliveryDayPresenter) {
        // closeListener is passed as-is, while the other callbacks are wrapped so that their
        // argument reaches the matching presenter method.
        binding.changeDeliveryDayView.setOnCancelButtonClick(presenter.closeListener)
        binding.changeDeliveryDayView.setOnNextButtonClick { presenter.onNextClicked() }
        binding.changeDeliveryDayView.setOnDateOptionSelected { changeDayModel ->
            presenter.onDateOptionSelected(changeDayModel)
        }
        binding.changeDeliveryDayView.setOnWindowOptionSelected { window ->
            presenter.onWindowOptionSelected(window)
        }
    }
}
