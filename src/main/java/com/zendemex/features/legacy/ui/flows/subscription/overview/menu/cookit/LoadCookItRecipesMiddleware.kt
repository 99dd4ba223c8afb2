/*
 * Loads the cook-it recipes for a subscription week and wraps the result in a ShowRecipes intent.
 * The failure path logs the error and maps it to a placeholder type for the error screen.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.features.legacy.util.ErrorHandler
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoadCookItRecipesMiddleware(
    private val getCookItInfoUseCase: GetCookItInfoUseCase,
    private val errorHandler: ErrorHandler
) : BaseMviMiddleware<CookItIntents.LoadInitialData, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.LoadInitialData::class.java

    /**
     * The ids come from the intent rather than the state, so a load can target a week the state
     * does not hold yet; only the expanded flag is read from state.
     */
    override fun processIntent(intent: CookItIntents.LoadInitialData, state: CookItState): Observable<CookItIntents> = getCookItInfoUseCase
        .get(
            GetCookItInfoUseCase.Params(
                subscriptionId = intent.subscriptionId,
                deliveryDateId = intent.deliveryDateId,
                isExpanded = state.isExpanded
            )
        )
        .toObservable()
        .map { CookItIntents.ShowRecipes(it) }

    override fun getErrorHandler(throwable: Throwable): CookItIntents {
        Timber.e(MenuError("getCookItDataUseCase has failed", throwable))

        // OTHER is reported as BACKEND, and any other type passes through unchanged, so the error
        // screen never receives OTHER.
        val type = errorHandler.getErrorPlaceholderType(throwable)
        return CookItIntents.ShowLoadInitialDataError(
            if (type == ErrorHandler.ErrorPlaceholderType.OTHER) {
                ErrorHandler.ErrorPlaceholderType.BACKEND
            } else {
                type
            }
        )
    }
}
