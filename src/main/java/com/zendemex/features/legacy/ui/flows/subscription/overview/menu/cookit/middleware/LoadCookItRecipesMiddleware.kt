/*
 * Loads cook-it recipes for the subscription and delivery date named by a LoadInitialData intent
 * and emits them as a ShowRecipes intent. On failure, getErrorHandler logs the error and maps it
 * to a placeholder type carried by ShowLoadInitialDataError.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.GetCookItInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.MenuError
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class LoadCookItRecipesMiddleware(
    private val getCookItInfoUseCase: GetCookItInfoUseCase,
    private val errorHandler: ErrorHandler
) : BaseMviMiddleware<CookItIntents.LoadInitialData, CookItIntents, CookItState>() {

    override fun getFilterType(): Class<CookItIntents.LoadInitialData> =
        CookItIntents.LoadInitialData::class.java

    /**
     * The ids come from the intent, while isExpanded comes from the current state. Each result the
     * use case emits becomes one ShowRecipes.
     */
    override fun processIntent(
        intent: CookItIntents.LoadInitialData,
        state: CookItState
    ): Observable<CookItIntents> =
        getCookItInfoUseCase.get(
            GetCookItInfoUseCase.Params(
                subscriptionId = intent.subscriptionId,
                deliveryDateId = intent.deliveryDateId,
                isExpanded = state.isExpanded
            )
        )
            .toObservable()
            .map(CookItIntents::ShowRecipes)

    override fun getErrorHandler(throwable: Throwable): CookItIntents {
        // Logs the throwable wrapped in a MenuError before choosing the placeholder.
        Timber.e(MenuError("getCookItDataUseCase has failed", throwable))
        val errorTypeDecision = errorHandler.getErrorPlaceholderType(throwable)
        // OTHER is shown as BACKEND and any other type passes through, so OTHER gives BACKEND and
        // BACKEND stays BACKEND.
        val errorType = if (errorTypeDecision == ErrorHandler.ErrorPlaceholderType.OTHER)
            ErrorHandler.ErrorPlaceholderType.BACKEND
        else
            errorTypeDecision
        return CookItIntents.ShowLoadInitialDataError(errorType)
    }
}
