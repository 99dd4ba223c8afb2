/*
 * Runs the dialog's analytics commands as side effects. Each Analytics subtype calls one
 * BoxDowngradeTrackingHelper method, passing the command's weekId. The call is wrapped in a
 * Completable and converted to an Observable. As a result, this middleware never emits an Internal
 * event: it only completes, or errors if the tracking call throws.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.middleware

import com.zendemex.features.food.seamlessboxdowngrade.domain.analytics.BoxDowngradeTrackingHelper
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogCommand
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class BoxDowngradeAnalyticsMiddleware(
    private val boxDowngradeTrackingHelper: BoxDowngradeTrackingHelper
) : SimpleMiddleware<BoxDowngradeConfirmationDialogCommand.Analytics, BoxDowngradeConfirmationDialogEvent.Internal> {

    override fun execute(
        command: BoxDowngradeConfirmationDialogCommand.Analytics
    ): Observable<BoxDowngradeConfirmationDialogEvent.Internal> {
        // fromCallable defers the tracking call until subscription, and each new subscription
        // calls it again.
        return Completable.fromCallable {
            when (command) {
                is BoxDowngradeConfirmationDialogCommand.Analytics.OnDialogShown -> {
                    boxDowngradeTrackingHelper.onOpenBoxDowngradeConfirmation(weekId = command.weekId)
                }

                is BoxDowngradeConfirmationDialogCommand.Analytics.OnPositiveButtonClicked -> {
                    boxDowngradeTrackingHelper.onBoxDowngradeCancelled(weekId = command.weekId)
                }

                is BoxDowngradeConfirmationDialogCommand.Analytics.OnNegativeButtonClicked -> {
                    boxDowngradeTrackingHelper.onBoxDowngradeConfirmed(weekId = command.weekId)
                }
            }
        }.toObservable()
    }
}
