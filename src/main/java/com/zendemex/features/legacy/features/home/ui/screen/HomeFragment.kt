/*
 * Shows the home screen as a RecyclerView list and turns every user action on it into view-model
 * intents or navigation. The injected HomeViewModel feeds the screen through render, which passes
 * the state items to HomeAdapter, and through handleEffect, which opens dialogs, bottom sheets and
 * routes for one-shot effects. Click lambdas held as fields are handed to the adapter delegates in
 * onViewCreated; most of them send an analytics intent and then either an action intent or a
 * HomeNavigator call. The navigator is built in onCreate and the adapter in onViewCreated, so both
 * exist before any listener or effect can use them.
 */
package com.zendemex.features.legacy.features.home.ui.screen

import com.zendemex.features.legacy.features.home.ui.models.CloseEarlyCheckInPill
import com.zendemex.features.legacy.features.home.ui.models.OpenWeek
import com.zendemex.features.legacy.features.home.ui.models.ShowStorefrontForWeek
import android.os.Bundle
import android.view.View
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecyclerViewBinding
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddOnsMarketDealUiModel
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.model.HomeAddonsMarketDealModel
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment
import com.zendemex.features.legacy.features.home.ui.HomeLinkMapper
import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents
import com.zendemex.features.legacy.features.home.ui.HomeNavigator
import com.zendemex.features.legacy.features.home.ui.HomeViewModel
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeEffect
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeRecipeUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeTrackingData
import com.zendemex.features.legacy.features.home.ui.view.HomeAdapter
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeBigBannerAdapterDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeCookbookAdapterDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeDeliveriesDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeHeaderDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeSmallBannerDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeTopBannerDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeTopBannerPagerAdapterDelegate
import com.zendemex.features.legacy.features.home.ui.view.adapterdelegates.HomeUserTitleAdapterDelegate
import com.zendemex.features.legacy.features.pausesurvey.domain.PauseSurveyDialogArguments
import com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyDialogFragment
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryDialogs
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment
import com.zendemex.food.menu.api.WeekId
import com.zendemex.home.greetings.api.HomeGreetingsComposableProvider
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.route.PaymentUnskipVerificationRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.WalletDrawerRoute
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.base.presentation.model.UrlPresentation
import javax.inject.Inject

class HomeFragment :
    Hilt_HomeFragment(R.layout.f_recycler_view),
    MviView<HomeState, HomeEffect> {

    /**
     * Returns no MVP presenter; state and effects come from the MVI view model bound in
     * onViewCreated instead.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * Passed only to HomeUserTitleAdapterDelegate, which renders the greeting row.
     */
    @Inject
    lateinit var homeGreetingsComposableProvider: HomeGreetingsComposableProvider
    /**
     * Bound to the fragment's view, so it can only be read between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(FRecyclerViewBinding::bind)
    /**
     * Sends the first-non-actionable-week tracking intent before OpenWeek, so the event is logged
     * even if opening the week navigates away.
     */
    private val openWeekListener: (HomeDeliveryUiModel, HomeDeliveriesDelegate.ClickSource) -> Unit =
        { it, source ->
            viewModel.userIntent(HomeIntents.Analytics.FirstNonActionableWeek.TrackOpenWeek(it.weekId))
            viewModel.userIntent(OpenWeek(it.deliveryType, source, it.deliveryStatus, it.weekId, it.subscriptionId))
        }
    private val openEditDeliveryFlowListener: (String) -> Unit = { weekId ->
        viewModel.userIntent(HomeIntents.Internal.EditDeliveryActions.OpenEditDelivery(weekId))
    }
    /**
     * Used for both the banner and the carousel shapes; position only matters for the carousel,
     * where it indexes addonTags and must point at an existing tile.
     */
    private val onHomeAddonsMarketDealsClicked: (position: Int, model: HomeAddonsMarketDealModel) -> Unit =
        { position: Int, model: HomeAddonsMarketDealModel ->
            when (model) {
                is HomeAddonsMarketDealModel.Show.Banner -> {
                    // The banner builds its WeekId from the banner's own weekId and
                    // subscriptionId; the true flag marks this as the banner CTA, as opposed to
                    // the weekly tile below which passes false.
                    viewModel.userIntent(
                        HomeIntents.Analytics.HomeAddsOnMarketDeal.TrackAddonsClickCTA(
                            WeekId(model.addonTags.weekId, model.addonTags.subscriptionId),
                            model.addonTags.categoryName,
                            true
                        )
                    )
                    // Opens the addons screen scrolled to the banner's category.
                    navigator.navigate(
                        HomeNavigationIntents.OpenAndScrollToAddonCategory(
                            model.addonTags.weekId,
                            model.addonTags.categoryName
                        )
                    )
                }

                is HomeAddonsMarketDealModel.Show.Carousel -> when (val item = model.addonTags[position]) {
                    is HomeAddOnsMarketDealUiModel.AddOnsTile -> {
                        // A regular addon tile opens that addon's detail for its editable week,
                        // then logs the card click with SKU and id.
                        navigator.navigate(HomeNavigationIntents.OpenAddonForEditableWeek(item.id))
                        viewModel.userIntent(
                            HomeIntents.Analytics.HomeAddsOnMarketDeal.TrackAddonsCarrouselClickCard(
                                item.weekId,
                                item.categoryName,
                                item.sku,
                                item.id
                            )
                        )
                    }

                    is HomeAddOnsMarketDealUiModel.WeeklyAddOnsTile -> {
                        // The weekly addons tile has no single item, so it opens the whole market
                        // and logs a CTA click with the tile name as category.
                        navigator.navigate(HomeNavigationIntents.OpenMarket)
                        viewModel.userIntent(
                            HomeIntents.Analytics.HomeAddsOnMarketDeal.TrackAddonsClickCTA(
                                item.weekId,
                                item.name,
                                false
                            )
                        )
                    }

                    else -> Unit
                }

                // A hidden module has nothing to click, so no intent is sent.
                HomeAddonsMarketDealModel.Hide -> Unit
            }
        }
    /**
     * Fires when the carousel's last tile becomes visible; only a carousel can produce a
     * scroll-complete event, and banner or hidden models are ignored.
     */
    private val onHomeAddonLastTileVisibleListener: (model: HomeAddonsMarketDealModel) -> Unit =
        { model: HomeAddonsMarketDealModel ->
            if (model is HomeAddonsMarketDealModel.Show.Carousel) {
                // The week and category for the event come from the first carousel entry, which
                // the cast requires to be an AddOnsTile.
                val tile = model.addonTags[0] as HomeAddOnsMarketDealUiModel.AddOnsTile
                viewModel.userIntent(
                    HomeIntents.Analytics.HomeAddsOnMarketDeal.TrackAddonsCarrouselScrollComplete(
                        tile.weekId,
                        tile.categoryName
                    )
                )
            }
        }
    /**
     * Undonating and unskipping both resume the week with its current delivery status; only the
     * unskip path below also logs a tracking event.
     */
    private val undonateWeekListener = { week: HomeDeliveryUiModel ->
        viewModel.userIntent(HomeIntents.ResumeWeek(week.weekId, week.deliveryStatus))
    }
    private val unskipWeekListener: (HomeDeliveryUiModel) -> Unit = { week: HomeDeliveryUiModel ->
        viewModel.userIntent(HomeIntents.ResumeWeek(week.weekId, week.deliveryStatus))
        viewModel.userIntent(
            HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions.TrackUnskip(
                week.weekId
            )
        )
    }
    /**
     * Only reports the tap; the view model decides what to show, for example through a
     * ShowTracking effect handled in handleEffect.
     */
    private val trackDeliveryListener: (HomeDeliveryUiModel) -> Unit = { item ->
        viewModel.userIntent(HomeIntents.OnTrackClick(item.weekId))
    }
    /**
     * Logs the click with the recipe's position, title and label, logs the open-recipe event for
     * the week, and then opens the recipe preview through the route coordinator.
     */
    private val recipeClickListener:
        (HomeRecipeUiModel.Recipe, DeliveryStatus, Int, String, HomeDeliveryUiModel.DeliveryType) -> Unit =
        { recipe: HomeRecipeUiModel.Recipe, weekStatus: DeliveryStatus, position: Int, weekId: String, deliveryType: HomeDeliveryUiModel.DeliveryType ->
            viewModel.userIntent(
                HomeIntents.Analytics.LogRecipeClick(
                    recipe.recipeId,
                    weekStatus,
                    position,
                    recipe.zestThumbnailModel.title,
                    weekId,
                    recipe.recipeLabel
                )
            )
            viewModel.userIntent(HomeIntents.Analytics.FirstNonActionableWeek.TrackOpenRecipe(weekId))
            showRecipePreview(recipe.recipeId, recipe.subscriptionId, weekId)
        }
    /**
     * The tile position is ignored; "show more" always opens the full menu of the tile's week and
     * subscription.
     */
    private val showMoreListener: (HomeRecipeUiModel.ShowMore, Int) -> Unit =
        { recipeDetails: HomeRecipeUiModel.ShowMore, _: Int ->
            navigator.navigate(
                HomeNavigationIntents.OpenMenuForWeek(recipeDetails.weekId, recipeDetails.subscriptionId)
            )
        }

    /**
     * Both are assigned in onViewCreated and initRecyclerView; reading them earlier throws because
     * they are lateinit.
     */
    lateinit var adapter: HomeAdapter
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var homeLinkMapper: HomeLinkMapper

    /**
     * Receives every intent from this fragment and is cleared in onDestroy.
     */
    @Inject
    lateinit var viewModel: HomeViewModel

    /**
     * Needs the host activity, so it cannot be built at field initialisation.
     */
    private lateinit var navigator: HomeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance; listeners and effects read it lazily, so they work as
        // long as they run after onCreate.
        navigator = HomeNavigator(requireActivity(), deeplinkIntentFactory, homeLinkMapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each delegate draws one kind of home row and receives callbacks that map its UI events
        // either to view-model intents or to navigator destinations.
        adapter = HomeAdapter(
            HomeUserTitleAdapterDelegate(
                homeGreetingsComposableProvider
            ),
            HomeDeliveriesDelegate(
                imageLoader,
                openWeekListener,
                undonateWeekListener,
                unskipWeekListener,
                trackDeliveryListener,
                recipeClickListener,
                showMoreListener,
                { weekStatus: DeliveryStatus, displayedRecipes: Int -> viewModel.userIntent(HomeIntents.Analytics.LogRecipeScrolled(weekStatus, displayedRecipes)) },
                { subscriptionId, weekId ->
                    viewModel.userIntent(HomeIntents.Analytics.EarlyCheckInPill.TrackClick)
                    // Logs the early check-in pill click, then opens the week's menu with the
                    // early check-in bottom sheet shown.
                    navigator.navigate(HomeNavigationIntents.OpenMenuForWeekAndShowEarlyCheckInBottomSheet(subscriptionId, weekId))
                },
                {
                    // Tracking is sent before CloseEarlyCheckInPill, so the close is logged even
                    // after the pill is removed from state.
                    viewModel.userIntent(HomeIntents.Analytics.EarlyCheckInPill.TrackClose)
                    viewModel.userIntent(CloseEarlyCheckInPill)
                },
                { subscriptionId, weekId, deliveryStatus -> handleWalletPillClick(weekId, subscriptionId, deliveryStatus) },
                openEditDeliveryFlowListener,
                { weekId -> handleWeekActionClick(weekId) },
                { model -> viewModel.userIntent(ShowStorefrontForWeek(model.subscriptionId, model.weekId)) },
                onHomeAddonsMarketDealsClicked,
                onHomeAddonLastTileVisibleListener,
                {
                    // Forwards the delegate's argument unchanged as a week-order tracking event.
                    viewModel.userIntent(HomeIntents.Analytics.TrackWeekOrder(it))
                }
            ),
            HomeHeaderDelegate {
                // Analytics gets the link as a plain string, empty when there is none, while
                // navigation receives the full UrlPresentation.
                viewModel.userIntent(HomeIntents.Analytics.LogMoreClick(it.linkUrl.getOrEmpty()))
                navigator.navigate(HomeNavigationIntents.OpenLink(it.linkUrl))
            },
            HomeTopBannerPagerAdapterDelegate(
                onBannerCreatedListener = {
                    viewModel.userIntent(
                        HomeIntents.TopBanner.CreateCarouselPage(
                            subscriptionId = it.subscriptionId,
                            deliveryDateId = it.deliveryDateId,
                            campaignId = it.campaignID,
                            campaignCategory = it.campaignCategory,
                            campaignName = it.campaignName
                        )
                    )
                },
                openActionListener = { viewModel.userIntent(HomeIntents.TopBanner.Click(it)) },
                dismissActionListener = {
                    viewModel.userIntent(
                        HomeIntents.TopBanner.Close(
                            campaignCategory = it.campaignCategory,
                            campaignId = it.campaignID,
                            subscriptionId = it.subscriptionId,
                            weekId = it.deliveryDateId,
                            campaignName = it.campaignName
                        )
                    )
                },
            ),
            HomeBigBannerAdapterDelegate(imageLoader, { viewModel.userIntent(it) }, { navigator.navigate(it) }),
            HomeSmallBannerDelegate(imageLoader, { viewModel.userIntent(it) }, { navigator.navigate(it) }),
            HomeTopBannerDelegate({ viewModel.userIntent(it) }, { navigator.navigate(it) }),
            HomeCookbookAdapterDelegate {
                // The cookbook banner navigates first and then reports a CLICK interaction with
                // the banner's campaign data.
                navigator.navigate(HomeNavigationIntents.OpenLink(deepLink = it.linkUrl))
                viewModel.userIntent(
                    HomeIntents.Analytics.TrackBannerInteraction(
                        campaignCategory = it.campaignCategory,
                        campaignID = it.campaignId,
                        campaignName = it.campaignName,
                        type = it.type,
                        interaction = HomeIntents.Analytics.InteractionType.CLICK
                    )
                )
            }
        )
        // Must be set before initRecyclerView attaches the adapter, because RecyclerView rejects
        // changing stable-id mode once the adapter has observers; it also requires the adapter to
        // return a unique id per item.
        adapter.setHasStableIds(true)

        // Attaches the adapter created above; render relies on this having run.
        initRecyclerView()

        // The subscription from bind is handed to disposeLater and is created before
        // LoadInitialData is sent, so the view is already listening when loading starts to produce
        // state and effects.
        disposeLater(bind(viewModel))
        viewModel.userIntent(HomeIntents.LoadInitialData)
        // Covers the first display; later displays are caught by onHiddenChanged.
        trackDisplayIfVisible()
    }

    override fun onResume() {
        super.onResume()
        // Logs an open-screen event on every resume, unless the fragment is currently hidden
        // behind another one.
        trackOpenScreenIfVisible()
    }

    override fun onDestroy() {
        // The injected view model is cleared on each destroy, before the superclass tears down the
        // fragment.
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Runs on both hide and show; the isHidden checks inside mean events are logged only when the
     * fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
        trackDisplayIfVisible()
    }

    /**
     * Shared by onResume and onHiddenChanged, so the open-screen event has a single visibility
     * rule.
     */
    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            viewModel.userIntent(HomeIntents.Analytics.LogOpenScreen)
        }
    }

    /**
     * Gives the whole item list to the adapter on each state emission; the scroll position is kept
     * apart from the list content.
     */
    override fun render(state: HomeState) {
        // Read before rendering, because new or changed items can shift the scroll offset.
        // canScrollVertically(-1) is false only when nothing is above, for example when the first
        // row is fully visible.
        val isAtTop = !binding.recyclerView.canScrollVertically(-1)
        adapter.render(state.items)
        // Only a list that was at the top is kept there; a user who scrolled down keeps the position.
        if (isAtTop) binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Each one-shot effect maps to exactly one action. OpenMenuForWeek and NavigateToSelectMeals
     * reach the same menu destination, and TrackFutureWeeks feeds a START session intent back to
     * the view model.
     */
    override fun handleEffect(effect: HomeEffect) {
        when (effect) {
            is HomeEffect.ShowTracking -> showTracking(effect.data)
            is HomeEffect.ShowRescheduleDelivery -> showHmtRescheduleFlow(effect)
            is HomeEffect.ShowDemandSteeringBottomSheet -> showDemandSteeringBottomSheetFlow(effect)
            is HomeEffect.ShowPaymentChangeScreen -> showPaymentChangeScreen(effect.subscriptionId, effect.workflow)
            is HomeEffect.OpenLink -> openLink(effect)
            is HomeEffect.OpenMenuForWeek -> navigator.navigate(HomeNavigationIntents.OpenMenuForWeek(effect.weekId, effect.subscriptionId))
            is HomeEffect.ShowUltimateUnpauseBottomSheet -> showUltimateUnpauseBottomSheet(effect)
            is HomeEffect.ShowEditDeliveryBottomSheet -> showEditDeliveryDialog(effect.subscriptionId, effect.weekId)
            is HomeEffect.ShowPostDonateDeliverySuccessDialog -> showDonateDeliverySuccessDialog(effect.weekId)
            is HomeEffect.ShowPostResizeDeliverySuccessDialog -> showResizeDeliverySuccessDialog(effect.weekId, effect.newSku)
            is HomeEffect.ShowSnackbar -> showSnackbar(effect.message)
            is HomeEffect.ShowPauseSurveyBottomSheet -> showPauseSurvey(
                PauseSurveyDialogArguments(
                    screenName = "Home",
                    subscriptionId = effect.subscriptionId,
                    pausedWeek = effect.weekId,
                    currentWeek = effect.currentWeek,
                    loyalty = effect.loyalty,
                    customerId = effect.customerId
                )
            )
            is HomeEffect.NavigateToSelectMeals -> navigator.navigate(
                HomeNavigationIntents.OpenMenuForWeek(
                    effect.weekId,
                    effect.subscriptionId
                )
            )

            is HomeEffect.NavigateToMarketItems -> navigator.navigate(effect.intent)
            is HomeEffect.TrackFutureWeeks -> viewModel.userIntent(HomeIntents.Analytics.TrackFutureWeeks(MyDeliveriesTrackingEvent.FutureWeeks.Session.START, effect.deliveryDates))
            is HomeEffect.NavigateToStorefront -> navigator.navigate(effect.intent)
        }
    }

    /**
     * Shows the effect message as a long snackbar anchored to the fragment view.
     */
    @Suppress("DEPRECATION")
    private fun showSnackbar(message: String) {
        // The message is parsed as HTML, so markup in it is rendered as styled text rather than
        // shown literally.
        Snackbar.make(
            requireView(),
            message.parseAsHtml(),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Called once per view creation, after the adapter exists and before the view model is bound.
     */
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        // Declares that adapter changes never resize the RecyclerView itself, so layout is not
        // redone for the whole view when items change.
        binding.recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Presents the unpause sheet through the parent fragment manager.
     */
    private fun showUltimateUnpauseBottomSheet(effect: HomeEffect.ShowUltimateUnpauseBottomSheet) {
        // Destructuring follows the effect's property order: the first component is the
        // subscription id and the second the snooze update date.
        val (subscriptionId, snoozeUpdateDate) = effect
        UltimateUnpauseBottomSheetDialogFragment.show(
            parentFragmentManager,
            subscriptionId,
            snoozeUpdateDate
        )
    }

    /**
     * Navigates only when the effect carries a real link.
     */
    private fun openLink(effect: HomeEffect.OpenLink) {
        // An effect without a deeplink is dropped here, so navigation never receives
        // UrlPresentation.None.
        if (effect.deeplink is UrlPresentation.None) return
        navigator.navigate(HomeNavigationIntents.OpenLink(effect.deeplink))
    }

    /**
     * The route takes the raw value of the workflow, not the enum itself.
     */
    private fun showPaymentChangeScreen(subscriptionId: String, workflow: ChangePaymentMethodWorkflow) {
        routeCoordinator.navigateTo(PaymentUnskipVerificationRoute(subscriptionId, workflow.value))
    }

    /**
     * Used by the deliveries delegate's week action callback to open the delivery check-in dialog.
     */
    private fun handleWeekActionClick(weekId: String) {
        // Track the click intent
        val entryPoint = DeliveryCheckInRoute.DeliveryCheckInAccessFlow.HOME
        // The same HOME entry point is used for tracking and, by its enum name, as the dialog's
        // access flow, so both report the same source.
        viewModel.userIntent(HomeIntents.Analytics.TrackHomeDeliveryCheckInButtonClicked(weekId, entryPoint))

        // The week id is passed as the delivery date id the dialog expects.
        val dialog = DeliveryCheckInDialogFragment.newInstance(
            deliveryDateId = weekId,
            accessFlow = entryPoint.name
        )

        // The success CTA opens the menu with the early check-in tooltip rather than returning to
        // home.
        dialog.setOnDeliverySuccessDialogCtaClickListener {
            navigator.navigate(HomeNavigationIntents.OpenMenuForWeekAndShowEarlyCheckInTooltip)
        }

        // Shown with no tag, so repeated clicks are not deduplicated by tag.
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Opens the delivery tracking sheet for the delivery date and subscription in the effect.
     */
    private fun showTracking(data: HomeTrackingData) {
        TrackDeliveryBottomSheetDialogFragment
            .newInstance(data.deliveryDateId, data.subscriptionId)
            .show(parentFragmentManager, null)
    }

    /**
     * Shows the reschedule dialog through the parent fragment manager.
     */
    private fun showHmtRescheduleFlow(effect: HomeEffect.ShowRescheduleDelivery) {
        // Components are taken by position: the delivery id comes first and the subscription id
        // second, then both are passed on by name.
        val (deliveryId, subscriptionId) = effect
        HmtRescheduleDeliveryFragment.newInstance(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryId
        ).show(
            parentFragmentManager,
            null
        )
    }

    /**
     * Shows the demand-steering sheet for the given delivery and subscription.
     */
    private fun showDemandSteeringBottomSheetFlow(effect: HomeEffect.ShowDemandSteeringBottomSheet) {
        // Same positional destructuring as the reschedule flow; the first component is always the
        // delivery id.
        val (deliveryId, subscriptionId) = effect
        DemandSteeringBottomSheetDialogFragment.show(
            parentFragmentManager,
            deliveryId,
            subscriptionId,
        )
    }

    /**
     * Called from recipeClickListener after both analytics intents have been sent.
     */
    private fun showRecipePreview(
        recipeId: String,
        subscriptionId: String,
        weekId: String
    ) {
        // The route takes the week id first, unlike this method's parameter order, and tags the
        // source as HOME.
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                weekId,
                recipeId,
                subscriptionId,
                source = RecipePreviewFragmentRoute.Source.HOME
            )
        )
    }

    /**
     * Opens the edit-delivery flow from home and routes its result back to the view model together
     * with the week it was opened for.
     */
    private fun showEditDeliveryDialog(subscriptionId: String, weekId: String) {
        routeCoordinator.navigateTo(
            EditDeliveryRoute(
                weekId = weekId,
                subscriptionId = subscriptionId,
                entryPoint = EditDeliveryRoute.EntryPoint.HOME,
                onResult = { viewModel.userIntent(HomeIntents.Internal.EditDeliveryActions.OnEditDeliveryResult(it, weekId)) }
            )
        )
    }

    /**
     * Closing the donate success dialog tells the view model which week was donated, so follow-up
     * work can run only after the user dismisses it.
     */
    private fun showDonateDeliverySuccessDialog(weekId: String) {
        EditDeliveryDialogs
            .createDonateSuccessDialog(requireContext(), stringProvider) {
                viewModel.userIntent(HomeIntents.Internal.EditDeliveryActions.OnDeliveryDonateSuccessDialogClosed(weekId))
            }
            .show()
    }

    /**
     * Same pattern for resizing; the new SKU is sent back along with the week on close.
     */
    private fun showResizeDeliverySuccessDialog(weekId: String, newSku: String) {
        EditDeliveryDialogs
            .createResizeDeliverySuccessDialog(requireContext(), stringProvider) {
                viewModel.userIntent(HomeIntents.Internal.EditDeliveryActions.OnDeliveryResizeSuccessDialogClosed(weekId, newSku))
            }
            .show()
    }

    /**
     * Unlike the other dialogs, this one uses the activity's fragment manager instead of
     * parentFragmentManager.
     */
    private fun showPauseSurvey(args: PauseSurveyDialogArguments) {
        PauseSurveyDialogFragment.newInstance(args).show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Logs the early check-in pill display on view creation and when the fragment becomes visible
     * again, but not on onResume.
     */
    private fun trackDisplayIfVisible() {
        if (!isHidden) {
            viewModel.userIntent(HomeIntents.Analytics.EarlyCheckInPill.TrackDisplay)
        }
    }

    /**
     * Logs the wallet pill click with the week, then opens the wallet drawer, whose callback can
     * ask for several follow-up actions at once.
     */
    private fun handleWalletPillClick(weekId: String, subscriptionId: String, deliveryStatus: DeliveryStatus) {
        viewModel.userIntent(HomeIntents.Analytics.CustomerWalletPill.TrackClick(WeekId(weekId, subscriptionId)))
        routeCoordinator.navigateTo(
            WalletDrawerRoute(
                subscriptionId = subscriptionId,
                weekId = weekId,
                resultCallback = { selectMeals, marketItems, sku, resumeWeek ->
                    if (selectMeals) {
                        // Each flag is checked separately; for example selectMeals = true and
                        // resumeWeek = true send HandleSelectMeals and then ResumeWeek, in that
                        // order.
                        viewModel.userIntent(HomeIntents.Internal.HandleSelectMeals(subscriptionId, weekId))
                    }
                    if (marketItems) {
                        // The SKU returned by the drawer is passed on with the week for the market
                        // items.
                        viewModel.userIntent(HomeIntents.Internal.HandleMarketItems(weekId, sku))
                    }
                    if (resumeWeek) {
                        // Uses the delivery status captured when the pill was clicked, not a
                        // status read after the drawer closes.
                        viewModel.userIntent(HomeIntents.ResumeWeek(weekId, deliveryStatus))
                    }
                }
            )
        )
    }
}
