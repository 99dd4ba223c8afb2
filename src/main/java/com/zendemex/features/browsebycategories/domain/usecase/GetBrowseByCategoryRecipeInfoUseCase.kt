/*
 * Builds the browse-by-category screen state for one week by joining three streams: the floating
 * button info, the category data, and the editable recipe info for the chosen category. The first
 * two are combined, and each new pair starts a fresh recipe query whose every emission is packed
 * into a Result with that pair.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.zendemex.core.browsebycategories.widgets.shared.model.BrowseEditableWeekInfo
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.food.menu.api.WeekId
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.domain.usecase.GetBrowseFloatingButtonMealsSelectionInfoUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetBrowseByCategoryRecipeInfoUseCase(
    private val getBrowseByCategoryInfoUseCase: GetBrowseByCategoryResultUseCase,
    private val getEditableRecipeInfoUseCase: GetEditableRecipeInfoUseCase,
    private val getBrowseFloatingButtonMealsSelectionInfoUseCase: GetBrowseFloatingButtonMealsSelectionInfoUseCase,
) : ObservableUseCase<GetBrowseByCategoryRecipeInfoUseCase.Params, GetBrowseByCategoryRecipeInfoUseCase.Result> {

    /**
     * combineLatest emits nothing until both sources have emitted once, then re-emits on each
     * change of either. switchMap drops the recipe stream of the previous pair, so no Result mixes
     * recipes from an older category choice with newer data.
     */
    override fun observe(params: Params) = Observable.combineLatest(
        getBrowseFloatingButtonMealsSelectionInfoUseCase.observe(params.weekId),
        getBrowseByCategoryInfoUseCase.observe(params.weekId),
        { ctaButton, categoriesData -> ctaButton to categoriesData },
    ).switchMap { (ctaButton, categoriesData) ->
        var categoryIdSelected = params.parentId
        // An empty parentId, the Params default, falls back to the main category of the latest
        // category data; Params(weekId, screen = origin) therefore queries recipes under
        // mainCategoryId.
        if (params.parentId.isEmpty()) {
            categoryIdSelected = categoriesData.categoriesToBrowse.mainCategoryId
        }
        getEditableRecipeInfoUseCase.observe(
            GetEditableRecipeInfoUseCase.Params(
                params.weekId,
                categoryIdSelected,
                params.subcategoryId,
                params.screen,
            ),
        ).map { recipes ->
            Result(
                categoriesToBrowseResult = categoriesData,
                editableRecipeInfo = recipes,
                menuFloatingCTAType = ctaButton,
            )
        }
    }

    data class Params(
        val weekId: WeekId,
        val parentId: String = "",
        val subcategoryId: String? = null,
        val screen: Origin,
    )

    data class Result(
        val categoriesToBrowseResult: GetBrowseByCategoryResultUseCase.Result,
        val editableRecipeInfo: BrowseEditableWeekInfo,
        val menuFloatingCTAType: MenuFloatingCTAButtonType,
    )
}
