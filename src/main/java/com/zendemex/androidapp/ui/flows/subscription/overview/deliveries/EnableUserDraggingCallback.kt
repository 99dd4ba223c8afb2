package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber

class EnableUserDraggingCallback(private val enable: Boolean) : AppBarLayout.Behavior.DragCallback() {

    /**
     * Lets the user drag the AppBarLayout only when [enable] is set.
     *
     * @param appBarLayout AppBarLayout that is about to be dragged
     */

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        // Logs every drag check, so this can fire often while the user touches the bar.
        Timber.tag("MyDeliveriesFragment").i("canDrag $enable")
        return enable
    }

}
