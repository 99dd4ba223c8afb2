/*
 * Builds the ordered list of UI models for one delivery week's menu screen from a `Menu`, and
 * reports the models hidden by modularity rules. First it turns every add-on into editable info
 * using the menu's shared selection limit, and maps the recipes into a mutable list. It then runs
 * four steps in a fixed order on that same list instance: weekly banner, add-ons, menu preference,
 * and then modularity. The modularity step removes recipe models whose IDs `ModularityHelper`
 * selects for hiding and returns them separately. All work happens synchronously inside `build`,
 * and the finished result is wrapped in a single-item `Observable`.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.subscription.menu.editable.AddOnEditableMenuInfoMapper
import com.zendemex.androidapp.domain.subscription.menu.editable.GetFullMyMenuInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon.AddonDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.MenuRecipeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityHelper
import com.zendemex.base.presentation.model.UiModel

import io.reactivex.rxjava3.core.Observable

import kotlin.Pair

class GetMyMenuUiModelsUseCaseWIP(
    private val menuRecipeMapper: MenuRecipeMapper,
    private val modularityHelper: ModularityHelper,
    private val addonDecorator: AddonDecorator,
    private val menuPreferenceDecorator: MenuPreferenceDecorator,
    private val weeklyBannerDecorator: WeeklyBannerDecorator,
    private val addonEditableMenuInfoMapper: AddOnEditableMenuInfoMapper
) {

    fun build(params: Params): Observable<MyMenuUiModels> {
        val deliveryDate = params.deliveryDate
        val subscriptionPreset = params.subscriptionPreset
        val isAddonSubscription = params.isAddonSubscription
        val maxMealSizeForWeeklyBannerDecoration = params.maxMealSize
        val shouldShowModularity = params.shouldShowModularity
        val menu = params.menu

        // One menu-wide selection limit is paired with each add-on item, so every
        // `AddOnEditableMenuInfo` is built from the same limit.
        val selectionLimit = menu.extras.selectionLimit
        val addOnsEditableInfoList =
            menu.extras.addons.map { addOnsItem ->
                addonEditableMenuInfoMapper.apply(Pair(selectionLimit, addOnsItem))
            }

        // `isMenu` is always true here, and `shouldShowModularity` is passed positionally as the
        // last argument. `toMutableList` gives the decorators a list they can change in place.
        val uiModels = menuRecipeMapper.toModels(
            deliveryDateRaw = deliveryDate,
            menu = menu,
            addOnEditableMenuInfo = addOnsEditableInfoList,
            subscriptionPreset = subscriptionPreset,
            isAddOnMenu = isAddonSubscription,
            isMenu = true,
            mealSizeForWeeklyBannerDecoration = maxMealSizeForWeeklyBannerDecoration,
            shouldShowModularity
        ).toMutableList()

        // Each `apply*` helper mutates and returns the same list, so order matters: each decorator
        // sees what the earlier ones inserted. Modularity runs last, so it filters the fully
        // decorated list.
        val decorated = applyWeeklyBannerDecoration(
            models = uiModels,
            deliveryDateRaw = deliveryDate
        ).let { decoratedList ->
            applyAddOnsDecoration(
                models = decoratedList,
                isAddOnMenu = isAddonSubscription,
                deliveryDateRaw = deliveryDate,
                addOnEditableMenuInfo = addOnsEditableInfoList
            )
        }.let { decoratedList ->
            applyMenuPreferenceDecoration(
                models = decoratedList,
                deliveryDateRaw = deliveryDate,
                menu = menu
            )
        }.let { decoratedList ->
            applyModularityDecoration(
                modelsCourses = decoratedList,
                menu = menu,
                addons = addOnsEditableInfoList
            )
        }
        // `Observable.just` wraps a value computed before subscription, so every subscriber
        // receives the same already-built models.
        return Observable.just(
            MyMenuUiModels(
                myMenuUiModels = decorated.models,
            uiModelsHiddenModularityMeals = decorated.hiddenModels,
            addonInfoList = addOnsEditableInfoList
            )
        )
    }


    /**
     * `apply` returns the receiver, which lets these helpers be chained with `let` while the
     * decorator edits the list in place.
     */
    private fun applyWeeklyBannerDecoration(
        models: MutableList<UiModel?>,
        deliveryDateRaw: DeliveryDateRaw
    ) = models.apply {
        weeklyBannerDecorator.decorate(this, deliveryDateRaw)
    }

    private fun applyMenuPreferenceDecoration(
        models: MutableList<UiModel?>,
        deliveryDateRaw: DeliveryDateRaw,
        menu: Menu
    ) = models.apply {
        menuPreferenceDecorator.decorate(this, deliveryDateRaw, menu)
    }

    private fun applyAddOnsDecoration(
        models: MutableList<UiModel?>,
        isAddOnMenu: Boolean,
        deliveryDateRaw: DeliveryDateRaw,
        addOnEditableMenuInfo: List<AddOnEditableMenuInfo>
    ) = models.apply {
        addonDecorator.decorate(this, deliveryDateRaw, isAddOnMenu, addOnEditableMenuInfo, true)
    }

    private fun applyModularityDecoration(
        modelsCourses: MutableList<UiModel?>,
        menu: Menu,
        addons: List<AddOnEditableMenuInfo>
    ): GetFullMyMenuInfoUseCase.ModularityAllTheThings {
        // With null or empty modularity nothing is hidden: the list is returned untouched and the
        // hidden list is empty.
        return if (menu.modularity.isNullOrEmpty()) {
            val modularityList = emptyList<MenuRecipeUiModel>()
            GetFullMyMenuInfoUseCase.ModularityAllTheThings(
                models = modelsCourses,
                hiddenModels = modularityList
            )
        } else {
            applyModularityFilters(modelsCourses, menu, addons)
        }
    }

    private fun applyModularityFilters(
        models: MutableList<UiModel?>,
        menu: Menu,
        addons: List<AddOnEditableMenuInfo>
    ): GetFullMyMenuInfoUseCase.ModularityAllTheThings {
        val modularityList = getModularityModelsToHide(models, menu, addons)
        // `removeAll` drops every entry equal to a model chosen for hiding, and those same objects
        // are returned as the hidden models.
        models.removeAll(modularityList)
        return GetFullMyMenuInfoUseCase.ModularityAllTheThings(
            models = models,
            hiddenModels = modularityList
        )
    }

    private fun getModularityModelsToHide(
        models: List<UiModel?>,
        menu: Menu,
        addons: List<AddOnEditableMenuInfo>
    ): List<MenuRecipeUiModel> {
        // Only `MenuRecipeUiModel` entries can be hidden; banners and any other decorated models
        // always stay in the list.
        val courseModels =
            models
                .filterIsInstance<MenuRecipeUiModel>()
        val modularity = menu.modularity
        val courses = menu.meals.courses
        // Course IDs come from the courses that `ModularityHelper` picks using the menu's
        // modularity data, and add-on IDs come from the editable add-on info.
        val coursesToHide = modularityHelper.getCoursesToHide(courses, modularity)
        val courseRecipeIdsToHide =
            coursesToHide.map {
                it.recipe.id
            }
        val addonRecipeIdsToHide = modularityHelper.getAddonIdsToHide(addons)
        // A model is hidden when its `recipeId` is in either ID list. For example, with course IDs
        // [a], add-on IDs [b] and models with IDs a, b and c, the models for a and b are hidden
        // and c is kept.
        return courseModels.filter { model ->
            courseRecipeIdsToHide.contains(model.recipeId) || addonRecipeIdsToHide.contains(model.recipeId)
        }
    }

    class Params(
        val deliveryDate: DeliveryDateRaw,
        val menu: Menu,
        val subscriptionPreset: String?,
        val isAddonSubscription: Boolean,
        val maxMealSize: Int,
        val shouldShowModularity: Boolean
    )

    /**
     * `uiModelsHiddenModularityMeals` holds the models removed by the modularity step, and
     * `addonInfoList` is the same add-on info list that the decorators received.
     */
    data class MyMenuUiModels(
        val myMenuUiModels: List<UiModel?>,
        val uiModelsHiddenModularityMeals: List<UiModel?>,
        val addonInfoList: List<AddOnEditableMenuInfo>
    )
}
