/*
 * Stores whether the age verification dialog was shown. On each UpdateAgeVerificationSession
 * intent it writes intent.dialogShown into SelectedAgeVerificationShowedFlag, then emits a single
 * Ignored intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.core.food.ageconfirmation.api.SelectedAgeVerificationShowedFlag
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class AgeVerificationAddonMiddleware(
    private val selectedAgeVerificationShowedFlag: SelectedAgeVerificationShowedFlag
) : BaseMviMiddleware<AddonsIntents.UpdateAgeVerificationSession, AddonsIntents, AddonsState>() {
    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.UpdateAgeVerificationSession,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // This runs as soon as processIntent is called, before the returned Observable is
        // subscribed, so the flag changes even if no one subscribes.
        selectedAgeVerificationShowedFlag.update(intent.dialogShown)
        return Observable.just<AddonsIntents>(AddonsIntents.Ignored)
    }

    override fun getFilterType(): Class<out AddonsIntents.UpdateAgeVerificationSession> =
        AddonsIntents.UpdateAgeVerificationSession::class.java
}
