package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

/**
 * Handles SetEditMode by emitting the intents that switch the addons screen into or out of edit
 * mode.
 */
class SetEditModeMiddleware(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase
) : BaseMviMiddleware<AddonsIntents.SetEditMode, AddonsIntents, AddonsState>() {

    override fun getFilterType() = AddonsIntents.SetEditMode::class.java

    override fun processIntent(intent: AddonsIntents.SetEditMode, state: AddonsState): Observable<AddonsIntents> {
        val intentList = mutableListOf<AddonsIntents>()
        intentList += AddonsIntents.UpdateEditMode
        intentList += AddonsIntents.ShowAutoSaveOnboardingDialog
        // When not yet in edit mode, the intents wait for the first selected-recipes emission and
        // are sent once, with the toolbar intent appended to the list.
        return when {
            !state.isEditMode -> {
                getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(WeekId(state.week, state.subscriptionId)))
                    .take(1)
                    .flatMap {
                        // Only the first upstream emission reaches here, so the list gets a
                        // single LoadToolbar.EditMode.
                        intentList += AddonsIntents.LoadToolbar.EditMode
                        Observable.fromIterable(intentList)
                    }
            }
            else -> Observable.fromIterable(intentList)
        }
    }

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)
}
