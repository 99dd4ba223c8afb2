/*
 * Turns clicks in the menu view interface into analytics events, navigation and editable-menu mode
 * changes for the week held in the shared state. Each handler reads state.weekId and records one
 * or more events through the analytics processor, the skipped-store tracker or the select-meals
 * event source. It then either asks the route coordinator or the view to open a screen, or
 * switches the week's mode through the mode handler. Asynchronous work, such as finding the store
 * entry page, checking feature flags or updating filters, goes through subscribeToDisposeLater
 * from the base class. Mode changes made after that work happen only in its success or completion
 * callbacks. View-menu clicks arrive through the publisher subscribed in onBind, not through the
 * listener interface.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.model.EditDeliveryInfo
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreDisplayTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewMenuTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.model.SkippedStoreEntryPoint
import com.zendemex.core.food.skippedstore.api.ui.analytics.view.SkippedStorePreview
import com.zendemex.core.highlightunselectedweeks.domain.model.SelectMealsEventEntryPoint
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.provider.StoreRootPageProvider
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.RecipePreviewParams
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.InstantScrollStrategy
import com.zendemex.features.legacy.ui.flows.deliveryheader.usecase.GetSelectMealsEvent
import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceAddonsCarrouselEvent
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceAnalyticsProcessor
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceOrderContentCarrouselEvent
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceResizeDeliveryEvent
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceShopTheMarketCTAEvent
import com.zendemex.features.menuviewinterface.ui.feature.marketcarousel.MenuViewInterfaceMarketCarouselFeature
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceSelectedRecipeUiModel
import com.zendemex.food.analytics.Screen
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.food.collections.domain.usecase.UpdateFiltersInfoUseCase
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Listener for one week's menu view. Every handler acts on the week in state.weekId, except
 * goToStore and goToBrowse, which take the week as an argument.
 */
class MenuViewInterfaceDelegate(
    private val menuViewInterfaceMarketCarouselFeature: MenuViewInterfaceMarketCarouselFeature,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val updateFiltersInfoUseCase: UpdateFiltersInfoUseCase,
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
    private val storeRootPageProvider: StoreRootPageProvider,
    private val routeCoordinator: RouteCoordinator,
    private val analyticsProcessor: MenuViewInterfaceAnalyticsProcessor,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val getSelectMealsEvent: GetSelectMealsEvent,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val skippedStoreTracker: SkippedStoreTracker,
    private val myMenuPublisher: MyMenuPublisher,
) : BaseEditableMenuAssociate(),
    MyMenuContract.MenuViewInterface.Listener {

    override fun onBind() {
        super.onBind()
        // The filter makes this delegate react only to emissions whose week equals its own
        // state.weekId, and state is read again for each emission. A matching click is handled as
        // a skipped-store Menu preview. The view-menu event is tracked first, then
        // onSkippedStoreClick adds the display event and goes on to the browse-more path, so one
        // click records several events. Errors are only logged.
        subscribeToDisposeLater(
            observable = myMenuPublisher.viewMenuClickSubject.filter { it == state.weekId }.withDefaultSchedulers(),
            onNext = {
                trackSkippedStoreViewMenuEvent()
                onSkippedStoreClick(SkippedStorePreview.Menu)
            },
            onError = Timber::e,
        )
    }

    /**
     * Browse-more banner: records the select-meals event with BROWSE_MORE and the content-carousel
     * event, then opens the store for the week through goToStore.
     */
    override fun onViewModeBannerClick() {
        val weekId = state.weekId
        trackSelectMealsEvent(weekId, SelectMealsEventEntryPoint.BROWSE_MORE)

        trackContentCarrouselEvent(MenuViewInterfaceOrderContentCarrouselEvent.Element.BrowseMoreCard)
        goToStore(weekId)
    }

    /**
     * Result callback from the store root page. For any result, the week returns to VIEW mode and
     * the view is asked to show the payment-method update. Only MealChoiceDone is also passed on,
     * and only when the view implements the browse-by-categories contract; the nullable Unit comes
     * from that safe cast and call.
     */
    private fun onStoreRootPageResult(result: BrowseByCategoriesRoute.BrowseCategoryResult): Unit? {
        val weekId = state.weekId
        editableMenuModeHandler.setMode(weekId, EditableMenuMode.VIEW)
        view?.showPaymentMethodUpdate(weekId)

        return when (result) {
            is BrowseByCategoriesRoute.BrowseCategoryResult.MealChoiceDone -> (view as? MyMenuContract.BrowseByCategories.View)?.onBrowseResult(weekId)
            else -> Unit
        }
    }

    /**
     * Returns true when the back press was consumed, which happens only in VIEW_WEEK_MEALS mode,
     * where the week goes back to VIEW. Every other mode returns false so the caller handles back
     * itself.
     */
    override fun onWeekMealsBack(): Boolean {
        // State is read once so the mode check and the week id come from the same snapshot.
        val state = state

        return when (state.currentMenuMode) {
            EditableMenuMode.VIEW_WEEK_MEALS -> {
                enableViewMode(state.weekId)
                true
            }
            else -> false
        }
    }

    /**
     * Leaving the week-meals list resets the mode and moves the list to its top through an instant
     * scroll strategy.
     */
    private fun enableViewMode(weekId: WeekId) {
        editableMenuModeHandler.setMode(weekId, EditableMenuMode.VIEW)
        view?.scroll(InstantScrollStrategy.toTop())
    }

    /**
     * Selected courses and selected add-ons open the same read-only recipe preview. Only the
     * tracked carousel element differs, and it carries the recipe id.
     */
    override fun onSelectedRecipeClick(recipeUiModel: MenuViewInterfaceSelectedRecipeUiModel) {
        when (recipeUiModel) {
            is MenuViewInterfaceSelectedRecipeUiModel.Course -> {
                trackContentCarrouselEvent(MenuViewInterfaceOrderContentCarrouselEvent.Element.SelectedCourse(recipeUiModel.recipeId))
                openRecipePreview(recipeUiModel.recipeId)
            }
            is MenuViewInterfaceSelectedRecipeUiModel.Addon -> {
                trackContentCarrouselEvent(MenuViewInterfaceOrderContentCarrouselEvent.Element.SelectedAddon(recipeUiModel.recipeId))
                openRecipePreview(recipeUiModel.recipeId)
            }
        }
    }

    /**
     * Market carousel add-on: tracked as an add-ons carousel element, then opened by id in the
     * same preview used for selected recipes.
     */
    override fun onAddonClick(addonUiModel: MenuViewInterfaceMarketItemUiModel) {
        trackAddonsCarrouselEvent(MenuViewInterfaceAddonsCarrouselEvent.Element.Addon(addonUiModel.id))
        openRecipePreview(addonUiModel.id)
    }

    private fun trackContentCarrouselEvent(element: MenuViewInterfaceOrderContentCarrouselEvent.Element) {
        analyticsProcessor.track(MenuViewInterfaceOrderContentCarrouselEvent(state.weekId, element))
    }

    /**
     * The preview always opens with editing disabled and the MVI source, for the current state
     * week. Nothing happens when no view is attached.
     */
    private fun openRecipePreview(recipeId: String) {
        val weekId = state.weekId
        view?.openRecipePreview(
            RecipePreviewParams(
                recipeId = recipeId,
                weekId = weekId,
                isDeliveryEditable = false,
                source = RecipePreviewFragmentRoute.Source.MVI,
            ),
        )
    }

    /**
     * Navigation starts before tracking. The tracking runs asynchronously and neither delays nor
     * depends on the dialog.
     */
    override fun onResizeDeliveryClick(onDeliverySizeUpdated: (String) -> Unit) {
        openResizeDeliveryDialog(onDeliverySizeUpdated)
        trackResizeDeliveryClickEvent()
    }

    private fun trackResizeDeliveryClickEvent() {
        // Tracking waits for both the week's edit-delivery tracking info and the first
        // subscription emission. The event is built and sent inside the zip function, so it is
        // sent only when both sources succeed, and state.weekId is read again at that moment. Its
        // entry point matches the one passed to the route in openResizeDeliveryDialog, and
        // currentHfWeek is the calendar year-week when the zip function runs.
        val params = Single.zip(
            getEditDeliveryTrackingUseCase[state.weekId],
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(state.weekId.subscriptionId)).firstOrError(),
        ) { trackingInfo: EditDeliveryInfo.Tracking, subscription: Subscription ->
            analyticsProcessor.track(
                MenuViewInterfaceResizeDeliveryEvent(
                    currentHfWeek = HFCalendar.YearWeek.now().toString(),
                    entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES.trackingValue,
                    loyalty = trackingInfo.boxReceived,
                    sku = subscription.productType.handle,
                    userId = trackingInfo.customerId,
                    weekId = state.weekId,
                    weekStatus = trackingInfo.weekStatus,
                ),
            )
        }
        // No success callback is given, so sending the event inside zip is the only effect.
        subscribeToDisposeLater(
            observable = params,
        )
    }

    private fun openResizeDeliveryDialog(onDeliverySizeUpdated: (String) -> Unit) {
        routeCoordinator.navigateTo(
            EditDeliveryRoute(
                weekId = state.weekId.id,
                subscriptionId = state.weekId.subscriptionId,
                entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
                destination = EditDeliveryRoute.Destination.ResizeDelivery,
            ) { result ->
                if (result is EditDeliveryRoute.EditDeliveryResult.DeliveryResized) {
                    // Only a DeliveryResized result reaches the callback, with the new SKU. Every
                    // other result is ignored.
                    onDeliverySizeUpdated(result.newSku)
                }
            },
        )
    }

    /**
     * Shop-the-market button: tracks the CTA event, then sends the user to browse or to add-ons
     * depending on the feature result.
     */
    override fun onShopToMarketClick(categoryId: String) {
        analyticsProcessor.track(MenuViewInterfaceShopTheMarketCTAEvent(state.weekId))
        redirectToCategoryScreen(categoryId)
    }

    /**
     * Card in the add-ons carousel: routes the same way as the button but is tracked as a carousel
     * element.
     */
    override fun onShopToMarketCardClick(categoryId: String) {
        trackAddonsCarrouselEvent(MenuViewInterfaceAddonsCarrouselEvent.Element.ShopTheMarket)
        redirectToCategoryScreen(categoryId)
    }

    /**
     * The categoryId argument is used only when browse-by-categories is not enabled. When it is
     * enabled, the destination comes from the configured MVI carousel category instead. The map is
     * used only for its navigation side effect.
     */
    private fun redirectToCategoryScreen(categoryId: String) {
        subscribeToDisposeLater(
            observable = shouldShowBrowseByCategoriesUseCase[Unit].map { result ->
                if (result is ShouldShowBrowseByCategoriesUseCase.Result.Enabled) {
                    // With a configured value of "pasta:quick", the browse screen opens on
                    // category "pasta" with subcategory "quick". With "pasta" alone, it opens on
                    // "pasta" with no subcategory.
                    val carouselCategoryData = getCarouselCategoryData(result.browseByCategoriesData.mviCarouselCategory)

                    // An empty configured category opens the browse screen with the defaults: an
                    // empty category and a null subcategory.
                    if (carouselCategoryData.isEmpty()) {
                        navigateToBrowseScreen()
                    } else {
                        // first and last are the two parts. With more than one colon, as in
                        // "a:b:c", the middle part is dropped and "c" becomes the subcategory.
                        navigateToBrowseScreen(
                            category = carouselCategoryData.first() ?: result.browseByCategoriesData.mviCarouselCategory,
                            subcategoryId = carouselCategoryData.last(),
                        )
                    }
                } else {
                    // Feature not enabled: the add-ons screen opens preselected on the clicked
                    // category.
                    showAddonsScreen(categoryId)
                }
            },
        )
    }

    // "category:subcategory" is split in two; a plain category has no subcategory
    private fun getCarouselCategoryData(categoryData: String) =
        when {
            // An empty string gives an empty list, which the caller treats as no category at all.
            categoryData.isEmpty() -> emptyList()
            // "a:" splits into "a" and an empty subcategory string, not null.
            categoryData.contains(":") -> categoryData.split(":")
            else -> listOf(categoryData, null)
        }

    /**
     * The defaults match the empty-category case in redirectToCategoryScreen.
     */
    private fun navigateToBrowseScreen(category: String = "", subcategoryId: String? = null) {
        goToBrowse(state.weekId, category, subcategoryId)
    }

    /**
     * Add-ons open outside edit mode on the given category, with no add-ons preselected and no
     * deeplinked add-on.
     */
    private fun showAddonsScreen(categoryId: String) {
        view?.showAddonsScreen(
            weekId = state.weekId,
            selectedAddonCategory = categoryId,
            selectedAddons = emptyList(),
            addonIdFromDeeplink = "",
            isEditMode = false,
        )
    }

    /**
     * Only the first value of the week's market-carousel flag is passed to action; later changes
     * are not delivered.
     */
    override fun onIsMarketCarouselEnabled(action: (Boolean) -> Unit) {
        subscribeToDisposeLater(
            observable = menuViewInterfaceMarketCarouselFeature.isEnabledForWeek(state.weekId).firstOrError().withDefaultSchedulers(),
            onSuccess = action,
        )
    }

    private fun trackAddonsCarrouselEvent(element: MenuViewInterfaceAddonsCarrouselEvent.Element) {
        analyticsProcessor.track(MenuViewInterfaceAddonsCarrouselEvent(state.weekId, element))
    }

    /**
     * Filters are reset to ALL_MEALS first. The mode changes to VIEW_WEEK_MEALS only after that
     * update completes, so a failed update leaves the mode as it was.
     */
    private fun goToViewWeekMealMode(weekId: WeekId) {
        subscribeToDisposeLater(
            observable =
            updateFiltersInfoUseCase.execute(
                params = UpdateFiltersInfoUseCase.Params(
                    weekId = weekId,
                    info = FiltersInfo(
                        selectedFilters = listOf(FilterContent.ALL_MEALS),
                    ),
                ),
            ).withDefaultSchedulers(),
            onComplete = {
                editableMenuModeHandler.setMode(
                    weekId,
                    EditableMenuMode.VIEW_WEEK_MEALS,
                )
            },
        )
    }

    /**
     * The store root page provider decides the destination. A Redirect result is navigated to
     * directly; any other result shows the week's meals in place through the filter update and
     * mode change. The params carry onStoreRootPageResult as the callback for the store page's
     * result.
     */
    override fun goToStore(weekId: WeekId) {
        val params = StoreRootPageProvider.Params(weekId.id, weekId.subscriptionId) {
            onStoreRootPageResult(it)
        }

        subscribeToDisposeLater(
            observable = storeRootPageProvider.get(params).map {
                when (it) {
                    is StoreRootPageProvider.Result.Redirect -> routeCoordinator.navigateTo(it.route)
                    else -> goToViewWeekMealMode(weekId)
                }
            },
        )
    }

    /**
     * The result handler repeats the steps of onStoreRootPageResult but uses the weekId argument
     * rather than state.weekId.
     */
    override fun goToBrowse(weekId: WeekId, category: String, subcategory: String?) {
        routeCoordinator.navigateTo(
            BrowseByCategoriesRoute.Category(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                categoryId = category,
                subCategoryId = subcategory,
                onResult = {
                    editableMenuModeHandler.setMode(weekId, EditableMenuMode.VIEW)
                    view?.showPaymentMethodUpdate(weekId)

                    if (it is BrowseByCategoriesRoute.BrowseCategoryResult.MealChoiceDone) {
                        (view as? MyMenuContract.BrowseByCategories.View)?.onBrowseResult(weekId)
                    }
                },
            ),
        )
    }

    /**
     * Review-meals card: works like goToStore, but a TwoStepFlow result enters edit mode and any
     * other non-Redirect result does nothing.
     */
    override fun onPreMealSelectionCardClick() {
        // The snapshot taken at click time is the one goToEditMode later uses for both the week
        // and the item list.
        val state = state
        trackSelectMealsEvent(state.weekId, SelectMealsEventEntryPoint.REVIEW_MEALS)

        val params = StoreRootPageProvider.Params(
            weekId = state.weekId.id,
            subscriptionId = state.weekId.subscriptionId,
            onResult = ::onStoreRootPageResult,
        )
        subscribeToDisposeLater(
            observable = storeRootPageProvider.get(params).map {
                when (it) {
                    is StoreRootPageProvider.Result.Redirect -> routeCoordinator.navigateTo(it.route)
                    is StoreRootPageProvider.Result.TwoStepFlow -> goToEditMode(state)
                    else -> Unit
                }
            },
        )
    }

    /**
     * Menu previews follow the browse-more banner path, and Market previews follow the
     * shop-the-market button path with the preview's category. Each one first records a display
     * event for its matching screen.
     */
    override fun onSkippedStoreClick(preview: SkippedStorePreview) {
        when (preview) {
            is SkippedStorePreview.Menu -> {
                trackDisplaySkippedStoreEvent(Screen.EDIT_MEALS_SELECTION)
                onViewModeBannerClick()
            }
            is SkippedStorePreview.Market -> {
                trackDisplaySkippedStoreEvent(Screen.EDIT_MARKET_SELECTION)
                onShopToMarketClick(preview.categoryId)
            }
        }
    }

    /**
     * The event carries the subscription id, the week id and the screen the preview leads to.
     * Nothing is done with the tracker's result.
     */
    private fun trackDisplaySkippedStoreEvent(screen: Screen) {
        val weekId = state.weekId
        subscribeToDisposeLater(
            observable = skippedStoreTracker.track(SkippedStoreDisplayTrackingEvent(weekId.subscriptionId, weekId.id, screen)).withDefaultSchedulers(),
        )
    }

    /**
     * The event is built asynchronously from the week and entry point, and it is sent to the
     * analytics processor only on success.
     */
    private fun trackSelectMealsEvent(
        weekId: WeekId,
        entryPoint: SelectMealsEventEntryPoint,
    ) {
        subscribeToDisposeLater(
            observable = getSelectMealsEvent.get(weekId, entryPoint).withDefaultSchedulers(),
            onSuccess = analyticsProcessor::track,
        )
    }

    /**
     * Records use of the view-menu button from the MyDeliveries entry point, carrying only the
     * week id.
     */
    private fun trackSkippedStoreViewMenuEvent() {
        subscribeToDisposeLater(
            observable = skippedStoreTracker.track(SkippedStoreViewMenuTrackingEvent(state.weekId.id, SkippedStoreEntryPoint.MyDeliveries)).withDefaultSchedulers(),
        )
    }

    /**
     * A failed feature check counts as disabled, so edit mode is still entered, and the promo
     * event is tracked only when the carousel is enabled. The scroll target comes from the
     * click-time list, and indexOfFirst gives -1 when no course in it is unselected.
     */
    private fun goToEditMode(state: EditableMenuState) {
        subscribeToDisposeLater(
            observable =
            menuViewInterfaceMarketCarouselFeature.isEnabledForWeek(state.weekId)
                .withDefaultSchedulers()
                .firstOrError()
                .onErrorReturnItem(false),
            onSuccess = { isBoxContentsCarouselEnabled ->
                if (isBoxContentsCarouselEnabled) {
                    analyticsProcessor.track(
                        MenuViewInterfaceOrderContentCarrouselEvent(
                            weekId = state.weekId,
                            element = MenuViewInterfaceOrderContentCarrouselEvent.Element.SeamlessPromo,
                        ),
                    )
                }
                editableMenuModeHandler.setMode(state.weekId, EditableMenuMode.EDIT)

                // scroll to the first course that is not selected yet
                view?.scroll(
                    InstantScrollStrategy(
                        position = state.editableMenuItemList.indexOfFirst { it is EditableWeekCourseInfo && it.selection.local.isSelected.not() },
                    ),
                )
            },
        )
    }
}
