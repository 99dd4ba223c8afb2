/*
 * Reducer that returns the old state instance for every intent, because the state has no data; the
 * screen reacts only through FinishPasswordlessLoginEffectHandler.
 */
package com.zendemex.features.passwordlesslogin.finish.ui.reducer

import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginIntent
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginState
import com.zendemex.base.presentation.mvi.Reducer

class FinishPasswordlessLoginReducer :
    Reducer<FinishPasswordlessLoginState, FinishPasswordlessLoginIntent> {
    override fun invoke(
        old: FinishPasswordlessLoginState,
        intent: FinishPasswordlessLoginIntent,
    ): FinishPasswordlessLoginState = old
}
