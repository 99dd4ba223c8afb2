/*
 * An AppBarLayout drag callback with a fixed answer, where canDrag always returns enable and logs
 * each query under the MyDeliveriesFragment tag.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.google.android.material.appbar.AppBarLayout

import timber.log.Timber

class UserDraggingCallback(private val enable: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        Timber.tag("MyDeliveriesFragment").i("canDrag $enable")
        return enable
    }
}
