/*
 * Applies a user action on a recipe preview to the current button state and returns the new state.
 * Add, Increase and Decrease go to the meal or addon transformer object that matches the subtype
 * of info. UpdateRating only rewrites Rating info. Any other pairing returns info unchanged, so
 * callers can pass every action to every button.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingMapper

class PreviewActionButtonInfoTransformer(
    private val mapper: RecipeRatingMapper
) {

    fun transform(action: PreviewTransformationAction, info: PreviewActionButtonInfo): PreviewActionButtonInfo =
        when (action) {
            PreviewTransformationAction.Add -> {
                if (info is PreviewActionButtonInfo.EditableMeals) {
                    AddRecipeTransformer.transform(info)
                } else if (info is PreviewActionButtonInfo.EditableAddon) {
                    AddAddonTransformer.transform(info)
                } else {
                    info
                }
            }
            PreviewTransformationAction.Increase -> {
                if (info is PreviewActionButtonInfo.EditableMeals) {
                    QuantityIncreaseRecipeTransformer.transform(info)
                } else if (info is PreviewActionButtonInfo.EditableAddon) {
                    QuantityIncreaseAddonTransformer.transform(info)
                } else {
                    info
                }
            }
            PreviewTransformationAction.Decrease -> {
                if (info is PreviewActionButtonInfo.EditableMeals) {
                    QuantityDecreaseRecipeTransformer.transform(info)
                } else if (info is PreviewActionButtonInfo.EditableAddon) {
                    QuantityDecreaseAddonTransformer.transform(info)
                } else {
                    info
                }
            }
            is PreviewTransformationAction.UpdateRating -> {
                if (info is PreviewActionButtonInfo.Rating) {
                    val previousRating = info.rateRecipeData
                    // The new rating is stored in the copied rate data and also mapped to a fresh
                    // uiAdapter through RecipeRatingMapper, which keeps the two in step.
                    info.copy(
                        rateRecipeData = previousRating.copy(
                            rating = action.model
                        ),
                        uiAdapter = mapper.toModel(action.model)
                    )
                } else {
                    info
                }
            }
        }
}
