/*
 * Loads the category drawer's initial data for one week and turns it into Internal events. The use
 * case stream is observed with the command's weekId and the CategoryDrawer origin. Each emission
 * has its parent categories and subscription preset mapped into UI models, which become
 * InitialDataLoaded. The first failure becomes a single InitialDataError.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware

import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryRecipeInfoUseCase
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.mapper.CategoryDrawerUiModelMapper
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class CategoryDrawerLoadInitialDataMiddleware(
    private val getBrowseByCategoryRecipeInfoUseCase: GetBrowseByCategoryRecipeInfoUseCase,
    private val categoryDrawerUiModelMapper: CategoryDrawerUiModelMapper,
) : SimpleMiddleware<CategoryDrawerCommand.LoadInitialData, CategoryDrawerEvent.Internal> {

    /**
     * The stream can emit InitialDataLoaded once for each value the use case emits, so the drawer
     * can receive several loaded events for one command.
     */
    override fun execute(command: CategoryDrawerCommand.LoadInitialData): Observable<CategoryDrawerEvent.Internal> {
        return getBrowseByCategoryRecipeInfoUseCase.observe(
            GetBrowseByCategoryRecipeInfoUseCase.Params(
                weekId = command.weekId,
                screen = Origin.CategoryDrawer
            ),
        ).map<CategoryDrawerEvent.Internal> { browseByCategoryRecipesData ->
            val parentCategories = browseByCategoryRecipesData.categoriesToBrowseResult.categoriesToBrowse.parents
            CategoryDrawerEvent.Internal.InitialDataLoaded(
                categoryDrawerUiModelMapper.apply(
                    CategoryDrawerUiModelMapper.Params(
                        subscription = browseByCategoryRecipesData.editableRecipeInfo.subscriptionPreset,
                        parentCategories = parentCategories
                    )
                ),
            )
        }.onErrorResumeNext {
            // After an error the stream emits this one event and completes, so no later data
            // reaches the drawer. If localizedMessage is null, the message falls back to "No data
            // found".
            Observable.just(
                CategoryDrawerEvent.Internal.InitialDataError(it.localizedMessage ?: "No data found"),
            )
        }
    }
}
