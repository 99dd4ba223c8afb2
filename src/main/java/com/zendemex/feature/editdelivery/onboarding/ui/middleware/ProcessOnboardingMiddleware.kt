/*
 * Decides whether the edit-delivery screen should open the onboarding dialog. It passes the
 * command's forceShow flag to the use case and turns the use case's first boolean answer into
 * either a ShowOnboarding event or nothing.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.middleware

import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.feature.editdelivery.onboarding.domain.usecase.ShowAndDisableEditDeliveryOnboardingUseCase
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ProcessOnboardingMiddleware(
    private val showAndDisableEditDeliveryOnboardingUseCase: ShowAndDisableEditDeliveryOnboardingUseCase
) : SimpleMiddleware<EditDeliveryCommand.ProcessOnboarding, EditDeliveryEvent.Internal> {

    override fun execute(command: EditDeliveryCommand.ProcessOnboarding): Observable<EditDeliveryEvent.Internal> {
        return showAndDisableEditDeliveryOnboardingUseCase
            .observe(
                ShowAndDisableEditDeliveryOnboardingUseCase.Params(
                    forceShowOnboardingDialog = command.forceShow
                )
            )
            .firstOrError()
            .flatMapObservable<EditDeliveryEvent.Internal> {
                // true yields one ShowOnboarding event, and false yields an empty stream. An error
                // anywhere upstream also becomes an empty stream, so a failure never shows the
                // dialog and never reaches the store.
                if (it) {
                    Observable.just(EditDeliveryEvent.Internal.ShowOnboarding)
                } else {
                    Observable.empty()
                }
            }
            .onErrorResumeNext { Observable.empty() }
    }
}
