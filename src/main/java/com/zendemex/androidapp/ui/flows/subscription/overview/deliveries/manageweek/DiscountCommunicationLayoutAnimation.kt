/*
 * Action that, when invoked, reveals the discount-communication layout inside the fragment's view
 * and wires it to the fragment's discountCommunicationDialogPresenter. It attaches that presenter
 * to the view, makes the view visible, and passes the presenter the model and tracking info. It
 * then installs choose-meals and skip-delivery listeners, which are built with this object; the
 * object keeps its fragment property public.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import androidx.core.view.isVisible

import com.zendemex.androidapp.R
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogView

class DiscountCommunicationLayoutAnimation(
    val fragment: ManageWeekDialogFragment,
    private val model: DiscountCommunicationDialogUiModel,
    private val trackingInfo: DiscountCommunicationTrackingInfo
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // requireView throws if the fragment has no view, so invoke must only run once the
            // fragment's view exists.
            requireView().findViewById<DiscountCommunicationDialogView>(
                R.id.layoutDiscountCommunication
            ).presenter = discountCommunicationDialogPresenter

            requireView().findViewById<DiscountCommunicationDialogView>(
                R.id.layoutDiscountCommunication
            ).isVisible = true
            discountCommunicationDialogPresenter.setData(
                model,
                trackingInfo
            )
            // Each invocation creates new listener objects and overwrites any listeners the
            // fragment's presenter held before.
            discountCommunicationDialogPresenter.chooseMealsListener =
                DiscountCommunicationChooseMealsListener(this@DiscountCommunicationLayoutAnimation)
            discountCommunicationDialogPresenter.skipDeliveryListener =
                DiscountCommunicationSkipDeliveryListener(this@DiscountCommunicationLayoutAnimation)
        }
    }
}
