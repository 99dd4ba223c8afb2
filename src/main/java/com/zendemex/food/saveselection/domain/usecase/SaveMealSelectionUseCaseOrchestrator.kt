/*
 * Routes each meal selection save either to the cart-endpoint save or to
 * SaveMealSelectionUseCaseImpl, depending on a feature flag. Both are injected lazily, so only the
 * implementation that is picked gets obtained.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.api.domain.featureflag.CartSaveEndPointFeatureFlagState
import com.zendemex.food.saveselection.api.domain.usecase.SaveMealSelectionUseCase
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable

/**
 * UseCase to orchestrate meal selection saving and switch to either
 * the cart endpoint ([SaveCartMealSelectionUseCase]) or BBF ([SaveMealSelectionUseCaseImpl])
 */
class SaveMealSelectionUseCaseOrchestrator(
    private val cartSaveUseCase: Lazy<SaveCartMealSelectionUseCase>,
    private val bbfSaveUseCase: Lazy<SaveMealSelectionUseCaseImpl>,
    private val cartSaveEndPointFeatureFlagState: CartSaveEndPointFeatureFlagState
) : SaveMealSelectionUseCase {
    /**
     * The flag is read on every call rather than at construction, so switching it affects the next
     * save without rebuilding this object.
     */
    override fun execute(params: WeekId): Completable = when {
        cartSaveEndPointFeatureFlagState.isEnabled() -> cartSaveUseCase.get().execute(params)
        else -> bbfSaveUseCase.get().execute(params)
    }
}
