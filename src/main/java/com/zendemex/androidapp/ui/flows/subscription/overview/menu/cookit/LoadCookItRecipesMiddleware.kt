/*
 * Loads the Cook It recipes for a subscription and delivery date through GetCookItInfoUseCase and
 * wraps the result in a ShowRecipes intent. On failure it logs a MenuError and emits a load error
 * that carries an error placeholder type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.cookit.GetCookItInfoUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class LoadCookItRecipesMiddleware(
    private val getCookItInfoUseCase: GetCookItInfoUseCase,
    private val errorHandleUtils: ErrorHandleUtils
) : BaseMiddleware<CookItIntents.LoadInitialData, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.LoadInitialData::class.java

    override fun processIntent(intent: CookItIntents.LoadInitialData, state: CookItState): Observable<CookItIntents> =
        getCookItInfoUseCase
            .build(
                GetCookItInfoUseCase.Params(
                    subscriptionId = intent.subscriptionId,
                    deliveryDateId = intent.deliveryDateId,
                    isUndeliveredSectionExpanded = state.isExpanded
                )
            )
            .toObservable()
            .map { CookItIntents.ShowRecipes(it) }

    override fun getErrorHandler(throwable: Throwable): CookItIntents {
        Timber.e(MenuError("getCookItDataUseCase has failed"))

        // Every type except OTHER passes through unchanged, and OTHER becomes BACKEND, so the
        // emitted placeholder is never OTHER.
        val errorPlaceholderType = errorHandleUtils.getErrorPlaceholderType(throwable).takeIf {
            it != ErrorPlaceholderType.OTHER
        } ?: ErrorPlaceholderType.BACKEND

        return CookItIntents.ShowLoadInitialDataError(errorPlaceholderType)
    }
}
