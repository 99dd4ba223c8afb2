/*
 * Wires the reducer, the effect handler and two middlewares into BaseMviViewModel, starting from
 * CookingDoneState.EMPTY.
 */
package com.zendemex.features.legacy.features.cookingdone.ui

import com.zendemex.features.legacy.features.cookingdone.ui.middleware.FavoriteRecipeMiddleware
import com.zendemex.features.legacy.features.cookingdone.ui.middleware.LoadInitialDataMiddleware
import com.zendemex.features.legacy.features.cookingdone.ui.reducer.CookingDoneReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class CookingDoneViewModel(
    reducer: CookingDoneReducer,
    effectHandler: CookingDoneEffectHandler,
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val favoriteRecipeMiddleware: FavoriteRecipeMiddleware
) : BaseMviViewModel<CookingDoneIntents, CookingDoneState, CookingDoneEffect>(
    reducer,
    effectHandler
) {

    /**
     * The private middleware properties are assigned before this init block runs, so they are set
     * by the time initialize is called.
     */
    init {
        initialize()
    }

    override fun initialState(): CookingDoneState {
        return CookingDoneState.EMPTY
    }

    /**
     * Builds a fresh list on each call, holding the two injected middleware instances.
     */
    override fun createMiddlewares(): List<MviMiddleware<CookingDoneIntents, CookingDoneState>> {
        return listOf(
            loadInitialDataMiddleware,
            favoriteRecipeMiddleware
        )
    }
}
