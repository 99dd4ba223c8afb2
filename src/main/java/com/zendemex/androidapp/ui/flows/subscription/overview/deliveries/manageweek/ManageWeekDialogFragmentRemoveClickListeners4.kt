/*
 * Click listener whose onClick is empty, so clicks here have no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.view.View

internal object ManageWeekDialogFragmentRemoveClickListeners4 : View.OnClickListener {
    override fun onClick(v: View?) {}
}
