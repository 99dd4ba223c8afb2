package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers.AddonsToCategoriesMapper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.GetAddonWeeklyBannersUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.editable.IsAddOnsPromoIconEnabledUseCase
import com.zendemex.domain.menu.editable.IsWeeklySalesStrikethroughPriceEnabledUseCase
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.menu.save.HasMenuChangedUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function7

/**
 * Loads everything the add-ons screen needs once, then replays it as an ordered sequence of
 * intents for the reducer.
 */
class LoadMegaAddonsInitialDataMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val addonsToCategoriesMapper: AddonsToCategoriesMapper,
    private val isWeeklySalesStrikethroughPriceEnabledUseCase: IsWeeklySalesStrikethroughPriceEnabledUseCase,
    private val isAddonSectionsEnabledUseCase: IsAddonSectionsEnabledUseCase,
    private val isAddOnsPromoIconEnabledUseCase: IsAddOnsPromoIconEnabledUseCase,
    private val hasMenuChangedUseCase: HasMenuChangedUseCase,
    private val getAddonWeeklyBannersUseCase: GetAddonWeeklyBannersUseCase
) : BaseMiddleware<AddonsIntents.LoadData, AddonsIntents, AddonsState>() {

    override fun processIntent(intent: AddonsIntents.LoadData, state: AddonsState): Observable<AddonsIntents> {
        // Every source must emit exactly one value; if any fails, the whole zip errors and only
        // AddonsIntents.Error is emitted.
        return Single.zip(
            getMenuUseCase.build(GetMenuUseCase.Params(state.subscriptionId, state.week)).firstOrError(),
            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(state.subscriptionId, state.week)).firstOrError(),
            isWeeklySalesStrikethroughPriceEnabledUseCase.run { build(Unit) },
            isAddOnsPromoIconEnabledUseCase.run { build(Unit) },
            isAddonSectionsEnabledUseCase.run { build(Unit) },
            hasMenuChangedUseCase.build(HasMenuChangedUseCase.Params(state.subscriptionId, state.week)),
            getAddonWeeklyBannersUseCase.build(GetAddonWeeklyBannersUseCase.Params(state.week)),
            Function7 { menu: Menu,
                        deliveryDate: DeliveryDate,
                        isWeeklySalesStrikethroughPriceEnabled: Boolean,
                        isAddonPromoIconEnabled: Boolean,
                        isAddonSectionsEnabled: Boolean,
                        hasMenuChanged: Boolean,
                        weeklyBanners: List<AddonBannerInfo> ->
                InitialData(
                    menu,
                    weeklyBanners,
                    deliveryDate,
                    isWeeklySalesStrikethroughPriceEnabled,
                    isAddonSectionsEnabled,
                    isAddonPromoIconEnabled,
                    hasMenuChanged
                )
            }
        ).flatMapObservable { initialData ->
            val isPaused = initialData.deliveryDate.status == DeliveryDate.Status.PAUSED
            // Order matters: toolbar and categories are dispatched before selection and scroll, so
            // later intents find the data they rely on already in state.
            mutableListOf<AddonsIntents>().apply {
                // Only a changed menu reached outside view mode counts as arriving from the second
                // step.
                if (initialData.hasMenuChanged && !intent.isAddonUpdateFromViewMode) {
                    add(AddonsIntents.IsFromSecondStepFlow)
                }
                add(
                    getLoadToolbarIntent(
                        isSkipped = isPaused,
                        deliveryDate = initialData.deliveryDate.defaultDeliveryDate,
                        cutoffDateText = initialData.deliveryDate.cutoffDate,
                        hasMenuChanged = initialData.hasMenuChanged,
                        isAddonUpdateFromViewMode = intent.isAddonUpdateFromViewMode
                    )
                )
                add(AddonsIntents.Analytics.OpenScreen)
                add(AddonsIntents.ApplyAdditionalVoucher)
                add(AddonsIntents.BuildCategoriesData(initialData.isAddonSectionsEnabled, initialData.menu.extras.addons))
                    // Computed once and shared by the content and anchor-bar intents, so both see
                    // the same category keys.
                    val addonsAndCategories = addonsToCategoriesMapper.getAddonsAndCategories(
                        selectionLimit = initialData.menu.extras.selectionLimit,
                        addons = initialData.menu.extras.addons,
                        isSkippedWeek = isPaused,
                        extraIdFromDeeplink = intent.selectedAddon,
                        isAddonUpdateFromViewMode = intent.isAddonUpdateFromViewMode
                    )
                add(
                    AddonsIntents.OnAddonsAndCategoriesLoaded(
                        weeklyBanners = initialData.weeklyBanners,
                        addonsAndCategories = addonsAndCategories,
                        addonIdFromDeeplink = intent.selectedAddon
                    )
                )
                add(
                    AddonsIntents.OnAnchorBarCategoriesLoaded(
                        addonsAndCategories = addonsAndCategories,
                        selectedCategoryFromDeeplink = intent.selectedCategory,
                        isAddonPromoIconEnabled = initialData.isAddonPromoIconEnabled
                    )
                )
                // Strikethrough is applied after the addons are loaded, since it works on the
                // items already placed in state.
                if (initialData.isWeeklySalesStrikethroughPriceEnabled) {
                    add(AddonsIntents.ApplyWeeklySalesStrikethroughPrice)
                }
                // A null result means no scroll target, so nothing is added.
                getScrollIntent(addonsAndCategories, intent, initialData.weeklyBanners)?.let(::add)
                if (isPaused) {
                    add(AddonsIntents.DeliveryWeekSkipped)
                }
                // Selection is loaded last; it starts a long-lived subscription in
                // LoadSelectionMiddleware.
                add(generateLoadSelectionIntent(intent, initialData.deliveryDate.status, initialData.menu))
            }.let {
                Observable.fromIterable(it)
            }
        }
    }

    override fun getErrorHandler(throwable: Throwable) =
        AddonsIntents.Error(throwable)

    private fun getScrollIntent(
        addonsAndCategories: Map<String, List<AddonInfoModel>>,
        loadDataIntent: AddonsIntents.LoadData,
        weeklyBanners: List<AddonBannerInfo>
    ): AddonsIntents? {
        // First category after the "yourExtras" section, where the weekly banner is shown
        val categoriesKey = addonsAndCategories.keys.firstOrNull { key ->
            key != "yourExtras"
        }
        // With no category other than "yourExtras", categoriesKey is null; a selectedCategory is
        // never null, so this is then false.
        val isFirstBannerSelected = categoriesKey == loadDataIntent.selectedCategory
        val bannersAreAvailable = weeklyBanners.isNotEmpty()

        return when {
            // The deeplinked add-on id takes priority over any category, then the banner, then the
            // plain category; blank values count as absent.
            loadDataIntent.addonIdFromDeeplink.isNotBlank() -> AddonsIntents.ScrollToAddonId(loadDataIntent.addonIdFromDeeplink)
            // Selecting the first real category while banners exist scrolls to the banner, which
            // sits above that category.
            bannersAreAvailable && isFirstBannerSelected -> AddonsIntents.ScrollToWeeklyBanner
            loadDataIntent.selectedCategory.isNotBlank() -> AddonsIntents.ScrollToCategorySelected(loadDataIntent.selectedCategory)
            else -> null
        }
    }

    private fun generateLoadSelectionIntent(
        loadDataIntent: AddonsIntents.LoadData,
        status: DeliveryDate.Status,
        menu: Menu,
    ) = AddonsIntents.LoadSelection(
        subscriptionId = loadDataIntent.subscriptionId,
        weekId = loadDataIntent.week,
        menu = menu,
        isSkippedWeek = status == DeliveryDate.Status.PAUSED
    )

    private fun getLoadToolbarIntent(
        isSkipped: Boolean,
        deliveryDate: String,
        cutoffDateText: String,
        hasMenuChanged: Boolean,
        isAddonUpdateFromViewMode: Boolean
    ): AddonsIntents.LoadToolbar = when {
        // Paused wins over every other state; with an unchanged menu the toolbar is read-only,
        // otherwise edit mode picks Save for view-mode edits and Skip for the rest.
        isSkipped -> AddonsIntents.LoadToolbar.SkippedWeek(deliveryDate, cutoffDateText)
        !hasMenuChanged -> AddonsIntents.LoadToolbar.ViewMode(deliveryDate, cutoffDateText)
        isAddonUpdateFromViewMode -> AddonsIntents.LoadToolbar.EditModeWithSaveButton
        else -> AddonsIntents.LoadToolbar.EditModeWithSkipButton
    }

    override fun getFilterType() = AddonsIntents.LoadData::class.java

    private data class InitialData(
        val menu: Menu,
        val weeklyBanners: List<AddonBannerInfo>,
        val deliveryDate: DeliveryDate,
        val isWeeklySalesStrikethroughPriceEnabled: Boolean,
        val isAddonSectionsEnabled: Boolean,
        val isAddonPromoIconEnabled: Boolean,
        val hasMenuChanged: Boolean
    )
}
