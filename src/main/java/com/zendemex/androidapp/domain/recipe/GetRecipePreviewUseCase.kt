/*
 * Assembles everything a recipe preview screen needs. Feature flags, country and locale are read
 * from configuration as soon as build is called. The delivery date, menu, recipe and subscription
 * with preset are then requested together and combined once each has emitted. The recipe is mapped
 * to its domain form with the menu, and the combined result is reduced to a Single holding the
 * first value.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.recipe.mapper.RecipePreviewRecipeDomainMapper
import com.zendemex.androidapp.domain.recipe.model.RecipePreviewData
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.androidapp.util.isFruitBox
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class GetRecipePreviewUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val recipePreviewRecipeDomainMapper: RecipePreviewRecipeDomainMapper
) {
    data class Params(
        val deliveryDateId: String,
        val recipeId: String,
        val subscriptionId: String
    )

    fun build(params: Params): Single<RecipePreviewData> = params.run {
        val features = configurationRepository.configuration.features
        val isAdditionalNutritionalInfoFeatureEnabled =
            universalToggle.isFeatureEnabled(features.additionalNutritionalInfo)
        val isAllergensDisclaimerFeatureEnabled =
            universalToggle.isFeatureEnabled(features.allergensDisclaimer)
        val country = configurationRepository.country
        /**
         * The locale carries only the country's language, with no region.
         */
        val locale = Locale(country.language)
        /**
         * zip pairs emissions by index, so only the first value of each source is used. An error
         * from any source fails the whole Single. If any source completes without emitting,
         * firstOrError fails with NoSuchElementException.
         */
        Observable.zip(
            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId)),
            getMenuUseCase.build(GetMenuUseCase.Params(subscriptionId, deliveryDateId)),
            getRecipeByIdUseCase.build(GetRecipeByIdUseCase.Params(recipeId)).toObservable(),
            getSubscriptionByIdWithPresetUseCase.build(
                GetSubscriptionByIdWithPresetUseCase.Params(
                    subscriptionId,
                    false
                )
            ).toObservable()
        ) { mealDelivery, menu, recipe, presets ->
            val recipeDomain = recipePreviewRecipeDomainMapper.apply(
                RecipePreviewRecipeDomainMapper.Params(recipe, menu)
            )

            // The meal count falls back to 0 when the delivery has no product, specs or size.
            // Arguments are positional, so reordering them here or in RecipePreviewData can swap
            // same-typed values such as the two feature flags without a compile error.
            RecipePreviewData(
                recipeDomain,
                isFruitBox(presets.subscription),
                presets.preset.handle,
                menu.meals.mealsReady,
                mealDelivery.product?.specs?.size?.toInt() ?: 0,
                isAdditionalNutritionalInfoFeatureEnabled,
                isAllergensDisclaimerFeatureEnabled,
                country,
                locale
            )
        }.firstOrError()
    }
}
