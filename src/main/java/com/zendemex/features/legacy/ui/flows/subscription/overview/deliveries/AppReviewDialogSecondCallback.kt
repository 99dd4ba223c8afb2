/*
 * A second no-op zero-argument callback that ignores every invocation.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

object AppReviewDialogSecondCallback : Function0<Unit> {
    override fun invoke() {
        // No action
    }
}
