/*
 * Returns the old state unchanged for every intent, because the when has only an else branch.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import com.zendemex.base.presentation.mvi.Reducer

class FinishPasswordlessLoginReducer : Reducer<FinishPasswordlessLoginState, FinishPasswordlessLoginIntent> {

    override fun invoke(old: FinishPasswordlessLoginState, intent: FinishPasswordlessLoginIntent) =
        when (intent) {
            else -> old
        }
}
