/*
 * Shows the change-box view and wires the fragment's box-size presenter to it. The presenter gets
 * the model, then cancel and next callbacks and the fragment's listener, and the view gets the
 * presenter last. Cancel goes to the main presenter's onCancel and next closes the whole fragment.
 * Both callbacks hold this object so they can reach the fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxSizeView

internal class ManageWeekDialogFragmentShowChangeBoxDialogLayoutChangeBoxAnimation(
    val fragment: ManageWeekDialogFragment,
    private val model: ChangeBoxModel
) : () -> Unit {
    override fun invoke() {
        // requireView throws if the fragment has no view at the time, so this callback must run
        // while the view exists.
        fragment.requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox)
            .apply { isVisible = true }

        fragment.changeBoxSizePresenter.setData(model)
        fragment.changeBoxSizePresenter.setCancelListener(
            ManageWeekDialogFragmentShowChangeBoxDialogLayoutChangeBoxAnimationCancelListener(this)
        )
        fragment.changeBoxSizePresenter.setNextListener(
            ManageWeekDialogFragmentShowChangeBoxDialogLayoutChangeBoxAnimationNextListener(this)
        )
        fragment.changeBoxSizePresenter.setManageWeekListener(fragment.listener)
        // The presenter is attached only after it holds its data and every callback. The view is
        // looked up again instead of reusing the first lookup.
        fragment.requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).presenter =
            fragment.changeBoxSizePresenter
    }

}
