/*
 * Handles the add-addon nudge click by asking the browse-by-categories use case whether that
 * experience applies, then answering with one redirect intent. The target is browse by categories
 * when the result is enabled and the addons screen otherwise. The incoming intent and state are
 * not read; only the use case's result picks the target.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase.Result
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.AddAddon
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class AddAddonNudgeClickedMiddleware(
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
) : BaseMviMiddleware<AddAddon, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    /**
     * Maps the use case result to a destination. For example, isEnabled() true yields
     * RedirectToBrowseByCategories and false yields RedirectToAddons.
     */
    private fun getRedirectIntent(redirectIntent: Result): EditableOrderSummaryIntent.Internal =
        when (redirectIntent.isEnabled()) {
            true -> EditableOrderSummaryIntent.Internal.RedirectToBrowseByCategories
            false -> EditableOrderSummaryIntent.Internal.RedirectToAddons
        }

    override fun getErrorHandler(throwable: Throwable) =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * Each value the use case yields becomes exactly one redirect intent. If the use case fails,
     * no redirect is emitted.
     */
    override fun processIntent(
        intent: AddAddon,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        shouldShowBrowseByCategoriesUseCase.get(Unit)
            .flatMapObservable { Observable.just(getRedirectIntent(it)) }

    override fun getFilterType(): Class<AddAddon> = AddAddon::class.java
}
