/*
 * Turns a food-items carousel widget's content info into a stream of UI models. It observes
 * carousel data for the info's week, picks the configured parent category or one of its
 * subcategories, and passes that with the recipes, subscription, country and people count to the
 * mapper. Loading and error models are fixed values, returned apart from that stream.
 */
package com.zendemex.features.food.storefront.widgets.fooditems

import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.core.food.storefront.widget.presentation.provider.WidgetUiModelProvider
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.domain.menu.model.browsebycategories.Subcategory
import com.zendemex.features.food.storefront.widgets.fooditems.domain.FoodItemsCarouselWidgetContentInfo
import com.zendemex.features.food.storefront.widgets.fooditems.domain.GetCarouselInfoUseCase
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.mapper.FoodItemsCarouselWidgetUiModelMapperParams
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.model.FoodItemsCarouselWidgetUiModel
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

internal class FoodItemsCarouselWidgetUiModelProvider(
    private val getCarouselInfoUseCase: GetCarouselInfoUseCase,
    private val mapper: Mapper<FoodItemsCarouselWidgetUiModelMapperParams, FoodItemsCarouselWidgetUiModel.Content>
) : WidgetUiModelProvider<FoodItemsCarouselWidgetContentInfo> {

    override fun process(info: FoodItemsCarouselWidgetContentInfo): Observable<WidgetUiModel.Content> {
        return getCarouselInfoUseCase.observe(
            GetCarouselInfoUseCase.Params(weekId = info.weekId)
        )
            .map {
                // first throws NoSuchElementException when no parent category has categoryId;
                // inside map this ends the stream with onError instead of emitting.
                val crossSellingSubcategory = it.categoriesToBrowse.parents.first { parentCategory ->
                    parentCategory.id == info.categoryId
                }.let { category ->
                    if (info.subcategoryId.isNullOrEmpty()) {
                        category.toCrossSellingSubcategory()
                    } else {
                        // This lookup also throws, and ends the stream, when the parent has no
                        // subcategory with that id.
                        category.subcategories.first { subcategory ->
                            subcategory.id == info.subcategoryId
                        }.toCrossSellingSubcategory(category.id, category.name)
                    }

                }
                val selectedBoxRecipeInfo = it.selectedRecipes

                mapper.apply(
                    FoodItemsCarouselWidgetUiModelMapperParams(
                        selectedRecipes = selectedBoxRecipeInfo,
                        presetSubscription = it.presetSubscription,
                        crossSellingSubcategory = crossSellingSubcategory,
                        country = it.country,
                        numberOnPeople = it.numberOfPeople
                    )
                )
            }
    }

    /**
     * Stands a parent in for a subcategory: an empty string goes in the third slot, the parent's
     * name is passed twice, the highlight flag is false and the parent's own items are used.
     */
    private fun ParentCategory.toCrossSellingSubcategory(): CrossSellingSubcategory = CrossSellingSubcategory(
        id,
        name,
        "",
        name,
        false,
        parentItems,
        true
    )

    /**
     * Puts the parent's id and name first, then the subcategory's id, name, highlight flag and
     * items.
     */
    private fun Subcategory.toCrossSellingSubcategory(parentId: String, parentName: String): CrossSellingSubcategory = CrossSellingSubcategory(
        parentId,
        parentName,
        id,
        name,
        isHighlighted,
        items,
        true
    )

    override fun createLoadingUiModel(): WidgetUiModel.Loading = FoodItemsCarouselWidgetUiModel.Loading

    /**
     * The error text is fixed; it does not depend on what failed.
     */
    override fun createErrorUiModel(): WidgetUiModel.Error = WidgetUiModel.Error(
        title = "Whoops! No carrousels are showing",
        message = "There was an error, but we're on it! Please try again",
        null
    )
}
