/*
 * Hides the given view, setting it to gone through isVisible, each time it is invoked as a
 * no-argument callback.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.view.View
import androidx.core.view.isVisible

internal class ManageWeekDialogFragmentHideViewWithAnimationLayoutAnimation(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        view.isVisible = false
    }

}
