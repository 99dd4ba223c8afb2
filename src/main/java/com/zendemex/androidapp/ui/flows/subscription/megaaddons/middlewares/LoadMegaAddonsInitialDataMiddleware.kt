/*
 * Turns one LoadData intent into the ordered burst of intents that sets up the add-ons screen.
 * processIntent zips seven one-shot sources (menu, delivery date, experiment flags, whether the
 * menu selection changed, weekly banners from configuration, first editable delivery date and
 * subscription preset) into the private InitialData holder. From that holder it emits a fixed
 * sequence: optional second-step marker, toolbar, analytics, voucher, categories, loaded add-ons,
 * anchor bar, optional price-drop pill, optional scroll, course observation and selection loading.
 * Paused weeks then get one unskip-button intent appended after all of these.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.core.food.menu.providers.MenuProvidersFacade
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.AddonsToCategoriesMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.GetAddonExperimentsResultUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.model.Menu
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function7

class LoadMegaAddonsInitialDataMiddleware(
    private val addonsToCategoriesMapper: AddonsToCategoriesMapper,
    private val getAddonExperimentsResultUseCase: GetAddonExperimentsResultUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val menuProvidersFacade: MenuProvidersFacade,
    private val unskipFloatingButtonUiModelProvider: UnskipFloatingButtonUiModelProvider,
) : BaseMviMiddleware<AddonsIntents.LoadData, AddonsIntents, AddonsState>() {

    override fun processIntent(intent: AddonsIntents.LoadData, state: AddonsState): Observable<AddonsIntents> {
        // This WeekId, built from the state, feeds the experiments lookup, the selection-changes
        // check and the course-observation intent.
        val weekId = WeekId(state.week, state.subscriptionId)
        // Each source is cut to its first value with firstOrError, so an empty source errors
        // instead of hanging; zip emits only when all seven succeed, and one failure means none of
        // the intents below are emitted.
        return Single.zip(
            getMenuUseCase.observe(GetMenuUseCase.Params(state.subscriptionId, state.week)).firstOrError(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(state.subscriptionId, state.week)).firstOrError(),
            // The strikethrough, promo icon and sections flags come together in one experiments result.
            getAddonExperimentsResultUseCase.get(weekId),
            getSelectionChangesUseCase.observe(weekId).firstOrError().map { it.hasMenuChanged() },
            getWeeklyBanners(state.week),
            getFirstEditableDeliveryDateUseCase.observe(state.subscriptionId).firstOrError(),
            menuProvidersFacade.getPreset(),
            Function7 { menu: Menu,
                        deliveryDate: DeliveryDate,
                        experiments: GetAddonExperimentsResultUseCase.Experiments,
                        hasMenuChanged: Boolean,
                        weeklyBanners: List<AddonBannerInfo>,
                        firstEditableDeliveryDate: DeliveryDate,
                        preset ->
                InitialData(
                    menu,
                    weeklyBanners,
                    deliveryDate,
                    experiments.shouldShowPriceDropCommunicationPill,
                    experiments.isAddOnsSectionsEnabled,
                    experiments.isAddOnsNewIconEnabled,
                    hasMenuChanged,
                    firstEditableDeliveryDate.defaultDeliveryDate,
                    preset.handle
                )
            }
        ).flatMapObservable { initialData ->
            val isPaused = initialData.deliveryDate.status == DeliveryDate.Status.PAUSED
            // List order is emission order, because fromIterable replays it in sequence and
            // concatWith appends only after the list completes.
            mutableListOf<AddonsIntents>().apply {
                // The marker is added only when the menu changed and the screen was not opened
                // from view mode; it goes first so it is dispatched before the toolbar.
                if (initialData.hasMenuChanged && !intent.isAddonUpdateFromViewMode) {
                    add(AddonsIntents.IsFromSecondStepFlow)
                }
                // Example: a paused week gets SkippedWeek even when hasMenuChanged is true; an
                // active week with no change gets ViewMode, and one with a change gets EditMode.
                add(
                    getLoadToolbarIntent(
                        isSkipped = isPaused,
                        deliveryDate = initialData.deliveryDate,
                        subscriptionId = intent.subscriptionId,
                        hasMenuChanged = initialData.hasMenuChanged
                    )
                )
                add(AddonsIntents.Analytics.OpenScreen(initialData.hasMenuChanged))
                add(AddonsIntents.ApplyAdditionalVoucher)
                // BuildCategoriesData receives the raw add-on list, not the mapped categories
                // below.
                add(AddonsIntents.BuildCategoriesData(initialData.isAddonSectionsEnabled, initialData.menu.extras.addons))
                    // The mapper returns a map from category key to add-on models, and the same
                    // map is reused for the loaded-add-ons intent, the anchor bar and the scroll
                    // choice, so all three see one grouping.
                    val addonsAndCategories = addonsToCategoriesMapper.apply(
                        AddonsToCategoriesMapper.Param(
                            selectionLimit = initialData.menu.extras.selectionLimit,
                            addonsWithSelection = initialData.menu.extras.addons,
                            isSkippedWeek = isPaused,
                            selectedAddonsId = intent.selectedAddons,
                            isAddonUpdateFromViewMode = intent.isAddonUpdateFromViewMode,
                            addonSubscriptionDate = initialData.addonSubscriptionDate
                        )
                    )
                add(
                    AddonsIntents.OnAddonsAndCategoriesLoaded(
                        addonInfoWithCategories = addonsAndCategories,
                        selectedAddons = intent.selectedAddons,
                        country = configurationRepository.country,
                        isSkippedWeek = isPaused,
                        subscriptionPreset = initialData.subscriptionPreset
                    )
                )
                add(
                    AddonsIntents.OnAnchorBarCategoriesLoaded(
                        categories = addonsAndCategories,
                        selectedCategory = intent.selectedCategory,
                        isNewIconEnabled = initialData.isAddonPromoIconEnabled
                    )
                )
                // Strikethrough (the price drop pill) is applied after the addons are loaded, since it
                // works on the items already placed in state.
                if (initialData.isWeeklySalesStrikethroughPriceEnabled) {
                    // Added only when the experiments result sets
                    // shouldShowPriceDropCommunicationPill.
                    add(AddonsIntents.DisplayPriceDropCommunicationPill)
                }
                // A null scroll intent adds nothing to the list.
                getScrollIntent(addonsAndCategories, intent, initialData.weeklyBanners)?.let(::add)
                add(AddonsIntents.ObserveCoursesMiddleware(weekId))
                // hasMenuChanged is passed on as isMenuInEditMode, and the selection is loaded
                // last, after every other list intent.
                add(generateLoadSelectionIntent(intent, initialData.hasMenuChanged, initialData.menu))
            }.let {
                Observable.fromIterable(it)
            }.concatWith(
                // A paused week also gets the unskip button, which is read once.
                if (isPaused) {
                    // take(1) keeps only the first unskip model, which is wrapped in
                    // DeliveryWeekSkipped and emitted after every list intent.
                    unskipFloatingButtonUiModelProvider.get(intent.week).take(1).map(AddonsIntents::DeliveryWeekSkipped)
                } else {
                    Observable.empty()
                }
            )
        }
    }

    /**
     * Any throwable is wrapped in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) =
        AddonsIntents.Error(throwable)

    /**
     * Chooses at most one scroll target, with a deeplinked add-on first, then the weekly banner,
     * then the selected category. Example: keys "your-extras" and "drinks", selectedCategory
     * "drinks", a blank deeplink id and one banner give ScrollToWeeklyBanner; with no banners the
     * result is ScrollToCategorySelected("drinks").
     */
    private fun getScrollIntent(
        addonsAndCategories: Map<String, List<AddonInfoModel>>,
        loadDataIntent: AddonsIntents.LoadData,
        weeklyBanners: List<AddonBannerInfo>
    ): AddonsIntents? {
        // First category after the "your-extras" section, where the weekly banner is shown
        val categoriesKey = addonsAndCategories.keys.firstOrNull { key ->
            key != "your-extras"
        }
        // With no category other than "your-extras", categoriesKey is null; a selectedCategory is
        // never null, so this is then false.
        val isFirstBannerSelected = categoriesKey == loadDataIntent.selectedCategory
        val bannersAreAvailable = weeklyBanners.isNotEmpty()

        return when {
            // A non-blank deeplink add-on id wins even when a category or banner would also match.
            loadDataIntent.addonIdFromDeeplink.isNotBlank() -> AddonsIntents.ScrollToAddonId(loadDataIntent.addonIdFromDeeplink)
            bannersAreAvailable && isFirstBannerSelected -> AddonsIntents.ScrollToWeeklyBanner
            loadDataIntent.selectedCategory.isNotBlank() -> AddonsIntents.ScrollToCategorySelected(loadDataIntent.selectedCategory)
            else -> null
        }
    }

    private fun generateLoadSelectionIntent(
        loadDataIntent: AddonsIntents.LoadData,
        hasMenuChanged: Boolean,
        menu: Menu,
    ) = AddonsIntents.LoadSelection(
        subscriptionId = loadDataIntent.subscriptionId,
        weekId = loadDataIntent.week,
        menu = menu,
        isMenuInEditMode = hasMenuChanged
    )

    private fun getLoadToolbarIntent(
        isSkipped: Boolean,
        deliveryDate: DeliveryDate,
        subscriptionId: String,
        hasMenuChanged: Boolean
    ): AddonsIntents.LoadToolbar = when {
        // Paused wins over every other state; with an unchanged menu the toolbar is read-only,
        // otherwise it is the edit-mode toolbar.
        isSkipped -> AddonsIntents.LoadToolbar.SkippedWeek(deliveryDate)
        // View mode carries the delivery date's default date, cutoff and id along with the
        // subscription id, while EditMode carries no data.
        !hasMenuChanged -> AddonsIntents.LoadToolbar.ViewMode(
            deliveryDate.defaultDeliveryDate,
            deliveryDate.cutoffDate,
            deliveryDate.id,
            subscriptionId
        )
        else -> AddonsIntents.LoadToolbar.EditMode
    }

    // Read lazily so the configuration is fetched only on subscription; a missing section, week or
    // banner list yields an empty list. The week id must equal weekTitle exactly.
    private fun getWeeklyBanners(weekId: String): Single<List<AddonBannerInfo>> =
        Single.fromCallable {
            configurationRepository.configuration.features.addOnsWeeklySalesBanners
                .weeks?.find { it.weekTitle == weekId }?.banners ?: emptyList()
        }

    /**
     * Returns the class of the intent type this middleware is declared for.
     */
    override fun getFilterType() = AddonsIntents.LoadData::class.java

    /**
     * Holds the zipped results: addonSubscriptionDate comes from the first editable delivery
     * date's default date, and subscriptionPreset comes from the preset's handle.
     */
    private data class InitialData(
        val menu: Menu,
        val weeklyBanners: List<AddonBannerInfo>,
        val deliveryDate: DeliveryDate,
        val isWeeklySalesStrikethroughPriceEnabled: Boolean,
        val isAddonSectionsEnabled: Boolean,
        val isAddonPromoIconEnabled: Boolean,
        val hasMenuChanged: Boolean,
        val addonSubscriptionDate: String,
        val subscriptionPreset: String
    )
}
