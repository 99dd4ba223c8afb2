/*
 * Answers the command with one internal event by loading parent ids through the use case. Nothing
 * in the command is read; its arrival only triggers the load. A non-empty id list gives a loaded
 * event that says which cross-selling screen to open. An empty list gives ParentIdsLoadedError.
 * Any error from the use case is replaced by DataLoadedError, so the returned stream does not end
 * with an error.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware

import com.zendemex.features.browsebycategories.domain.model.CrossSellingStep
import com.zendemex.features.browsebycategories.domain.usecase.DefaultGetParentIdsUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.CrossSellingScreenNavigation
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryInternal
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class ParentCategoryGetParentIdsMiddleware(
    private val defaultGetParentIdsUseCase: DefaultGetParentIdsUseCase,
) : SimpleMiddleware<ParentCategoryCommand.ParentIdsLoaded, BrowseInternalEvent> {
    override fun execute(command: ParentCategoryCommand.ParentIdsLoaded): Observable<BrowseInternalEvent> =
        defaultGetParentIdsUseCase.get(Unit)
            .toObservable()
            .map<BrowseInternalEvent> {
                if (it.parentIds.isNotEmpty()) {
                    // Only FULLPAGE and CURATED lead to a screen; any other step value maps to
                    // NoNavigation.
                    val navigation = when (it.crossSellingScreens) {
                        CrossSellingStep.FULLPAGE -> CrossSellingScreenNavigation.CrossSellingFullPage
                        CrossSellingStep.CURATED -> CrossSellingScreenNavigation.CrossSellingCurated
                        else -> CrossSellingScreenNavigation.NoNavigation
                    }
                    ParentCategoryInternal.ParentIdsLoaded(navigation)
                } else {
                    ParentCategoryInternal.ParentIdsLoadedError
                }
            }
            .onErrorResumeNext { Observable.just(ParentCategoryInternal.DataLoadedError) }
}
