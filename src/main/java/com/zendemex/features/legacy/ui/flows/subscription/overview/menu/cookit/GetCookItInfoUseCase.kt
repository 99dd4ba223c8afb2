/*
 * Builds the CookItInfo for one subscription delivery. It first loads the delivery page info. From
 * that info's menu, two Singles run zipped together: one checks whether every course and addon is
 * selected, and the other builds recipe items and converts them to CookItItems. The two results
 * are then combined with the preset handle and the caller's expand flag. The country setting is
 * read lazily and reused for the conversion.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.recipeitem.GetRecipeItemsUseCase
import com.zendemex.domain.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.domain.menu.usecase.GetDeliveryPageInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItItem
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetCookItInfoUseCase(
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val areAllMenuItemsSelectedUseCase: AreAllMenuItemsSelectedUseCase,
    private val convertRecipeItemToCookItItemUseCase: ConvertRecipeItemToCookItItemUseCase,
    private val configurationRepository: ConfigurationRepository
) : UseCase<GetCookItInfoUseCase.Params, CookItInfo> {

    /**
     * The country is read from the configuration repository on first access, inside the conversion
     * step. That value is then kept for the lifetime of this use case instance.
     */
    private val country: Country by lazy {
        configurationRepository.country
    }

    /**
     * The preset handle from the same delivery info feeds both the conversion and the result.
     * params.isExpanded both shapes the recipe item list and is copied into CookItInfo. For
     * example, if all courses and addons are selected, hasSelectedItemsOnly is true. An error from
     * any inner Single ends the returned Single with that error.
     */
    override fun get(params: Params): Single<CookItInfo> = getDeliveryPageInfoUseCase
        .get(
            GetDeliveryPageInfoUseCase
                .Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
        )
        .flatMap { deliveryPageInfoData ->
            convertMenuItemsToCookItItems(
                menu = deliveryPageInfoData.menu,
                params = params,
                people = deliveryPageInfoData.people,
                preset = deliveryPageInfoData.subscriptionWithPreset.preset.handle
            ).map { (areAllMenuItemsSelected, cookItItems) ->
                CookItInfo(
                    subscriptionPreset = deliveryPageInfoData.subscriptionWithPreset.preset.handle,
                    isExpanded = params.isExpanded,
                    hasSelectedItemsOnly = areAllMenuItemsSelected,
                    cookItItems = cookItItems
                )
            }
        }

    /**
     * Single.zip waits for both sources and pairs them as Pair(allSelected, items). That order
     * matches the destructuring in get(). If either source fails, the zipped Single fails. Recipe
     * conversion only starts after getRecipeItemsUseCase emits its list.
     */
    private fun convertMenuItemsToCookItItems(
        menu: Menu,
        params: Params,
        people: Int,
        preset: String
    ): Single<Pair<Boolean, List<CookItItem>>> = Single.zip(
        areAllMenuItemsSelectedUseCase.build(
            AreAllMenuItemsSelectedUseCase.Params(
                courses = menu.meals.courses,
                addons = menu.extras.addons
            )
        ),
        getRecipeItemsUseCase.get(
            GetRecipeItemsUseCase.Params(
                courses = menu.meals.courses,
                extras = menu.extras,
                isExpanded = params.isExpanded
            )
        ).flatMap { recipeItemList ->
            convertRecipeItemToCookItItemUseCase.get(
                ConvertRecipeItemToCookItItemUseCase.Params(
                    recipeItemList = recipeItemList,
                    people = people,
                    country = country,
                    subscriptionPreset = preset
                )
            )
        },
        ::Pair
    )

    /**
     * The two ids select the delivery page. isExpanded is used twice: it is passed to recipe item
     * building and echoed into the result.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean
    )
}
