/*
 * Action that, when invoked, shows the donate box in the fragment's view and connects it to the
 * fragment's donatePresenter. Data is set on the presenter first. The cancel and donate listeners,
 * which wrap this object, come next. The presenter is attached to the view last.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import androidx.core.view.isVisible

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonateModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonateView

class DonateBoxAnimation(
    val fragment: ManageWeekDialogFragment,
    private val model: DonateModel
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            requireView().findViewById<DonateView>(R.id.layoutDonateBox).isVisible = true

            donatePresenter.setData(model)
            donatePresenter.cancelListener = DonateBoxCancelAction(this@DonateBoxAnimation)
            donatePresenter.donateListener = DonateBoxDonateAction(this@DonateBoxAnimation)
            // The manage-week listener is the fragment's own listener, passed through unchanged.
            donatePresenter.manageWeekListener = listener

            // Attached last, after the presenter has its data and all three listeners.
            fragment.requireView().findViewById<DonateView>(R.id.layoutDonateBox)
                .presenter = donatePresenter
        }
    }
}
