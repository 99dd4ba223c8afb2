/*
 * Turns an Error intent into whatever effect CookingDoneErrorMapper returns for its throwable,
 * ignoring state.
 */
package com.zendemex.features.legacy.features.cookingdone.ui

import com.zendemex.features.legacy.features.cookingdone.ui.reducer.CookingDoneErrorMapper
import com.zendemex.base.presentation.mvi.EffectHandler

class ShowErrorEffectHandler(
    private val cookingDoneErrorMapper: CookingDoneErrorMapper
) : EffectHandler<CookingDoneIntents.Error, CookingDoneState, CookingDoneEffect> {

    override fun invoke(intent: CookingDoneIntents.Error, state: CookingDoneState): CookingDoneEffect? {
        return cookingDoneErrorMapper.apply(intent.throwable)
    }
}
