/*
 * Inflates a layout into this FrameLayout, fills two headings from localized strings, and passes
 * presenter calls for errors, progress and model rendering to a nested ChangeDeliveryDateTimeView.
 * User actions on that nested view (cancel, next, date choice, window choice) go back to a
 * ChangeDeliveryDayPresenter through callbacks set in setPresenter. The nested view does nothing
 * for the presenter until setPresenter is called. Each method looks the nested view up by id again
 * instead of keeping a reference.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeView

internal class ManageWeekChangeDeliveryTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    ChangeDeliveryDayContract.View, Injectable  {
    init {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById lookups below, and in every later method, need this step to have run first.
        inflate(context, R.layout.view_manage_week_change_delivery_day, this)

        findViewById<TextView>(R.id.textViewChangeDayTitle).text = StringProvider.getString(
            "mydeliveries.manageweek.changeday.subtitle"
        )

        findViewById<TextView>(R.id.textViewChangeDayDescription).text = StringProvider.getString(
            "mydeliveries.manageweek.changeday.availabledays"
        )
    }

    /**
     * The short Snackbar is anchored on this view and disappears by itself.
     */
    override fun showError(errorMessage: String) {
        Snackbar.make(this, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * True shows the nested view's progress indicator and false hides it.
     */
    override fun showProgress(inProgress: Boolean) {
        if (inProgress) {
            findViewById<ChangeDeliveryDateTimeView>(R.id.changeDeliveryDayView).showProgress()
        } else {
            findViewById<ChangeDeliveryDateTimeView>(R.id.changeDeliveryDayView).hideProgress()
        }
    }

    override fun renderModel(model: ChangeDeliveryDateTimeUiModel) {

        findViewById<ChangeDeliveryDateTimeView>(R.id.changeDeliveryDayView).renderModel(model)
    }

    /**
     * Sets view logic related to Week View
     */
    internal fun setPresenter(presenter: ChangeDeliveryDayPresenter) {

        // Cancel gets presenter.closeListener as it is. The other three callbacks wrap presenter
        // methods in lambdas, and the two option callbacks pass the selected value through
        // unchanged.
        findViewById<ChangeDeliveryDateTimeView>(R.id.changeDeliveryDayView).setOnCancelButtonClick(
            presenter.closeListener
        )

        findViewById<ChangeDeliveryDateTimeView>(R.id.changeDeliveryDayView).setOnNextButtonClick {
            presenter.onNextClicked()
        }

        findViewById<ChangeDeliveryDateTimeView>(R.id.changeDeliveryDayView).setOnDateOptionSelected {
            presenter.onDateOptionSelected(it)
        }

        findViewById<ChangeDeliveryDateTimeView>(R.id.changeDeliveryDayView).setOnWindowOptionSelected {
            presenter.onWindowOptionSelected(it)
        }
    }

}
