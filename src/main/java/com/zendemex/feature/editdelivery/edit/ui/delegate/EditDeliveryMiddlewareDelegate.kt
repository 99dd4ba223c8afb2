/*
 * Routes each edit-delivery command to the single middleware that handles it and hands back that
 * middleware's Observable of internal events. The MiddlewareDelegate contract makes this the
 * dispatch point: commands come in one at a time, and each result stream is whatever the chosen
 * middleware emits. No command is handled by more than one middleware.
 */
package com.zendemex.feature.editdelivery.edit.ui.delegate

import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryAnalyticsMiddleware
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryLoadInitialMiddleware
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliverySkipMiddleware
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryTracerMiddleware
import com.zendemex.feature.editdelivery.edit.ui.middleware.EditDeliveryValidateSkipMiddleware
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.feature.editdelivery.onboarding.ui.middleware.ProcessOnboardingMiddleware
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Holds one middleware per command kind. The onboarding middleware comes from the onboarding
 * feature but is dispatched here like the others.
 */
class EditDeliveryMiddlewareDelegate(
    private val analyticsMiddleware: EditDeliveryAnalyticsMiddleware,
    private val editDeliveryLoadInitialMiddleware: EditDeliveryLoadInitialMiddleware,
    private val validateSkipMiddleware: EditDeliveryValidateSkipMiddleware,
    private val skipMiddleware: EditDeliverySkipMiddleware,
    private val tracerMiddleware: EditDeliveryTracerMiddleware,
    private val processOnboardingMiddleware: ProcessOnboardingMiddleware
) : MiddlewareDelegate<EditDeliveryCommand, EditDeliveryEvent.Internal> {

    /**
     * Keeps the method-complexity check from flagging the one-branch-per-command when.
     */
    @Suppress("ComplexMethod")
    override fun processCommands(command: EditDeliveryCommand): Observable<EditDeliveryEvent.Internal> {
        // The when is returned as a value and has no else branch, so every subtype of
        // EditDeliveryCommand must be matched. Adding a new command type will not compile until a
        // branch for it is added here.
        return when (command) {
            is EditDeliveryCommand.Analytics -> analyticsMiddleware.execute(command)
            is EditDeliveryCommand.LoadEditDeliveryInitialData -> editDeliveryLoadInitialMiddleware.execute(command)
            is EditDeliveryCommand.ValidateSkipDelivery -> validateSkipMiddleware.execute(command)
            is EditDeliveryCommand.SkipDelivery -> skipMiddleware.execute(command)
            is EditDeliveryCommand.Tracing -> tracerMiddleware.execute(command)
            is EditDeliveryCommand.ProcessOnboarding -> processOnboardingMiddleware.execute(command)
        }
    }
}
