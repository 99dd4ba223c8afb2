/*
 * Builds the storefront root toolbar state for a week by merging three streams: the selected
 * recipes, the menu core info and the browse-by-categories flag. Each combined emission becomes a
 * ROOT-page BrowseToolbarInfo with the calculated delivery date, an editable order summary and the
 * flag. The selection stream drops consecutive duplicates before the merge.
 */
package com.zendemex.features.food.storefront.domain.usecase

import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.selection.model.mealsCount
import com.zendemex.domain.menu.usecase.GetMenuCoreInfoUseCase
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

internal class DefaultStorefrontGetToolbarInfoUseCase(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getMenuCoreInfoUseCase: GetMenuCoreInfoUseCase,
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
) : StorefrontGetToolbarInfoUseCase {

    override fun observe(params: WeekId): Observable<BrowseToolbarInfo> {
        // Nothing is emitted until all three sources have produced a value; after that, a change
        // in any one re-emits using the latest values of the others. The same flag result sets
        // both the summary's interaction switch and the toolbar's own flag.
        return Observable.combineLatest(
            getMenuSelectionInfo(params),
            getMenuCoreInfoUseCase.observe(params),
            shouldShowBrowseByCategoriesUseCase.get(Unit).toObservable(),
            { selectionInfo, menuCoreInfo, shouldShowBrowseByCategoriesResult ->
                BrowseToolbarInfo(
                    pageType = BrowseToolbarInfo.PageType.ROOT,
                    deliveryDate = menuCoreInfo.deliveryDate.calculatedDeliveryDate,
                    editableOrderSummary = selectionInfo.toEditableOrderSummaryInfo(
                        weekId = params,
                        isBrowseByCategoryEnabled = shouldShowBrowseByCategoriesResult.isEnabled(),
                    ),
                    isBrowseByCategoriesEnabled = shouldShowBrowseByCategoriesResult.isEnabled(),
                )
            },
        )
    }

    /**
     * Builds the editable summary from the selected recipes; the week id is passed as its raw id
     * and the meal count comes from mealsCount.
     */
    private fun SelectedRecipes.toEditableOrderSummaryInfo(
        weekId: WeekId,
        isBrowseByCategoryEnabled: Boolean,
    ): SummaryInfo.EditableOrderSummaryInfo {
        return SummaryInfo.EditableOrderSummaryInfo(
            weekId = weekId.id,
            selectedMealsCount = mealsCount,
            isInteractionEnabled = isBrowseByCategoryEnabled,
        )
    }

    private fun getMenuSelectionInfo(
        weekId: WeekId
    ): Observable<SelectedRecipes> {
        // distinctUntilChanged compares by SelectedRecipes equality, so an identical selection
        // emitted again upstream does not rebuild the toolbar by itself.
        return getSelectedRecipesUseCase
            .observe(GetSelectedRecipesUseCase.Params(weekId))
            .distinctUntilChanged()
    }
}
