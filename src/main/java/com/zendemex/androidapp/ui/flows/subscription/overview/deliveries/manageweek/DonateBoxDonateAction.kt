/*
 * Donate action that only closes the fragment reached through the donate box animation.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

class DonateBoxDonateAction(
    private val donateBox: DonateBoxAnimation
) : () -> Unit {

    override fun invoke() {
        donateBox.fragment.close()
    }
}
