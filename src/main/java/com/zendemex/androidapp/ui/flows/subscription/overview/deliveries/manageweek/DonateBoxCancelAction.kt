/*
 * Sends the donate box's cancel action to onCancel on the fragment's presenter, reached through
 * the animation's fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

class DonateBoxCancelAction(
    private val donateBox: DonateBoxAnimation
) : () -> Unit {

    override fun invoke() {
        donateBox.fragment.presenter.onCancel()
    }
}
