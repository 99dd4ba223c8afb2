/*
 * Observes the menu for the command's week and turns each emission into an InitialDataLoaded event
 * holding drawer UI models. Both mappers receive the same parent categories: featured
 * subcategories are derived first, then passed with the parents to build the models. An error from
 * the menu stream becomes one InitialDataError event instead of an error signal.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.browsebycategories.ui.categorydrawer.mapper.CategoryDrawerUiModelMapper
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.FeaturedSubcategoriesMapper

import io.reactivex.rxjava3.core.Observable

class CategoryDrawerLoadInitialDataMiddleware(
    private val getMenuUseCase: GetMenuUseCase,
    private val categoryDrawerUiModelMapper: CategoryDrawerUiModelMapper,
    private val featuredSubcategoriesMapper: FeaturedSubcategoriesMapper
): SimpleMiddleware<CategoryDrawerCommand.LoadInitialData, CategoryDrawerEvent.Internal> {

    /**
     * The menu stream may emit more than once; each emission maps to its own InitialDataLoaded
     * event.
     */
    override fun execute(command: CategoryDrawerCommand.LoadInitialData): Observable<CategoryDrawerEvent.Internal> =
        getMenuUseCase.observe(
            GetMenuUseCase.Params(
                subscriptionId = command.weekId.subscriptionId,
                week = command.weekId.id
            )
        ).map<CategoryDrawerEvent.Internal> {
            val categories = it.categoriesToBrowse.parents
            val featuredSubcategories = featuredSubcategoriesMapper.apply(categories)

            CategoryDrawerEvent.Internal.InitialDataLoaded(
                subcategories = categoryDrawerUiModelMapper.apply(featuredSubcategories, categories)
            )
        }.onErrorResumeNext {
            // When the throwable has no localized message, the fixed text is used, so the event
            // always carries a non-null string.
            Observable.just(CategoryDrawerEvent.Internal.InitialDataError(it.localizedMessage ?: "No data found"))
        }
}
