/*
 * Close-click handler for the onboarding dialog. It calls onOnboardingCloseClicked on the
 * fragment's presenter first and then dismisses the dialog, so the presenter is notified before
 * the dialog goes away.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.onboarding.ManageWeekOnboardingUiModel

class OnboardingCloseClickListener(
    private val materialDialog: AlertDialog,
    private val fragment: ManageWeekDialogFragment,
    model: ManageWeekOnboardingUiModel,
    view: View
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.presenter.onOnboardingCloseClicked()
        materialDialog.dismiss()
    }
}
