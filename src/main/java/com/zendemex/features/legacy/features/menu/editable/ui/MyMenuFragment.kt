/*
 * Shows one delivery week's editable menu as a list and acts as the screen for both a presenter
 * and a toolbar ViewModel. The presenter pushes list items, sticky pills, collection tabs, errors
 * and navigation requests through the contract methods. The toolbar ViewModel reaches the screen
 * through render and handleEffect, and user actions go back to it as intents that carry the
 * fragment's weekId. All in-app navigation goes through navigateTo, which clears the confirmation
 * toast first. Lifecycle order matters: delegates and the list are wired in onViewCreated, the
 * scroll listener lives from onStart to onStop, and the toolbar subscription lives from onResume
 * to onPause.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreDismissUnpauseDrawerTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreKeepShoppingTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewAddOnsTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewCartTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.view.SkippedStorePreview
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.SuccessfulUnskipDialog
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel
import com.zendemex.core.hellofriends.mealchoiceslider.ui.view.HelloShareBottomSheetFragment
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.extensions.toDimension
import com.zendemex.domain.menu.editable.handler.MenuModeStatusProvider
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FMyMenuPageBinding
import com.zendemex.features.legacy.features.editmodetoolbar.ui.EditableMenuToolbarViewModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ConfirmDiscardDialogUiModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.view.EditModeToolbarView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.RecipePreviewParams
import com.zendemex.features.legacy.features.menu.editable.ui.view.MyMenuAdapter
import com.zendemex.features.legacy.features.menu.editable.ui.view.delegate.EditableWeekDeepLinksDelegate
import com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard.EditableRecipeViewHolder
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.ScrollStrategy
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonsActivityContract
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.view.AddonsParams
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesCallbacksListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.view.MyMenuSpaceItemDecoration
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyDeliveriesDelegate
import com.zendemex.features.menuviewinterface.ui.view.earlycheckin.MenuViewInterfaceListItemSpacingDelegate
import com.zendemex.food.analytics.Screen
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.view.tab.CollectionsViewHolder
import com.zendemex.food.discard.selection.api.DiscardSelectionFeature
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.tooltip.ui.model.TooltipType
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.AgeVerificationDialogRoute
import com.zendemex.route.BoxDowngradeConfirmationDialogRoute
import com.zendemex.route.CheckoutRoute
import com.zendemex.route.CustomizationDrawerRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.route.PaymentUnskipVerificationRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.route.WalletDrawerRoute
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.system.services.implementation.InAppReviewManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MyMenuFragment : Hilt_MyMenuFragment(R.layout.f_my_menu_page), MyMenuContract.View, EditableWeekDeepLinks,
    MyDeliveriesCallbacksListener, ScreenSourceProvider, WeekIdProvider, MviView<EditableMenuToolbarState, EditableMenuToolbarEffects> {
    /**
     * Returned by getPresenter. It is also handed to the adapter, the delegates and the collection
     * tabs as the listener for most list interactions.
     */
    @Inject
    lateinit var myMenuPresenter: MyMenuPresenter

    @Inject
    lateinit var editableWeekDeepLinksDelegate: EditableWeekDeepLinksDelegate

    @Inject
    lateinit var menuViewInterfaceMyDeliveriesDelegate: MenuViewInterfaceMyDeliveriesDelegate

    @Inject
    lateinit var menuViewInterfaceListItemSpacingDelegate: MenuViewInterfaceListItemSpacingDelegate

    @Inject
    lateinit var skippedStoreTracker: SkippedStoreTracker

    @Inject
    lateinit var inAppReviewManager: InAppReviewManagerImpl

    @Inject
    lateinit var successfulUnskipDialog: SuccessfulUnskipDialog

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var autoSaveOnboardFeature: AutoSaveOnboardFeature

    /**
     * Every toolbar action in this class reaches it as an intent built with weekId. It is
     * subscribed in onResume, unsubscribed in onPause and cleared only in onDestroy, so it lives
     * as long as the fragment, not the view.
     */
    @Inject
    lateinit var toolbarViewModel: EditableMenuToolbarViewModel

    /**
     * Used only to write the current mode name into the saved-state bundle.
     */
    @Inject
    lateinit var menuStatusProvider: MenuModeStatusProvider

    /**
     * Started for a discard that involves required meals, and disposed with the fragment in
     * onDestroy.
     */
    @Inject
    lateinit var discardSelectionFeature: DiscardSelectionFeature

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    /**
     * Called only through navigateTo, so each route opened here also clears the confirmation
     * toast.
     */
    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Holds the subscription from bind(toolbarViewModel). It is replaced on every resume and
     * disposed on every pause, so render and handleEffect run only while the fragment is resumed.
     */
    private var toolbarDisposable: Disposable? = null

    /**
     * Parsed on first access and then cached. Any member that touches weekId throws if the
     * fragment has no arguments, so create it with getInstance. For example, getInstance("d1",
     * "s1") gives WeekId("d1", "s1").
     */
    private val weekId: WeekId by lazy { parseWeekIdFromArguments() }

    override fun getPresenter(): MyMenuPresenter {
        return myMenuPresenter
    }

    /**
     * Has no backing field here: the callback is stored in the deep-link delegate. showMenu runs
     * it once and then sets it back to null.
     */
    override var openMegaAddonsDeeplinkCallback: (() -> Unit)?
        get() = editableWeekDeepLinksDelegate.openMegaAddonsDeeplinkCallback
        set(value) {
            editableWeekDeepLinksDelegate.openMegaAddonsDeeplinkCallback = value
        }

    override var scrollToAddonDeeplinkCallback: (() -> Unit)?
        get() = editableWeekDeepLinksDelegate.scrollToAddonDeeplinkCallback
        set(value) {
            editableWeekDeepLinksDelegate.scrollToAddonDeeplinkCallback = value
        }

    /**
     * Saves the mode of this week by name, so a recreated screen can hand the same string back to
     * the presenter in onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(MENU_MODE_KEY, menuStatusProvider.getCurrentMode(weekId).name)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first creation there is no saved bundle, so the presenter is not called. It is
        // called only with a mode saved by onSaveInstanceState.
        savedInstanceState?.getString(MENU_MODE_KEY)?.let { mode ->
            myMenuPresenter.onViewStateRestored(mode)
        }
    }

    /**
     * Runs for every new view. Each delegate is bound to this view's RecyclerView, so a recreated
     * view gets freshly bound delegates, not stale references.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editableWeekDeepLinksDelegate.bind(myMenuPresenter, this)
        menuViewInterfaceMyDeliveriesDelegate.bind(
            recyclerViewRecipes = binding.recyclerViewRecipes,
            presenter = myMenuPresenter
        )
        menuViewInterfaceListItemSpacingDelegate.bind(
            recyclerViewRecipes = binding.recyclerViewRecipes,
            menuViewInterfaceMyMenuListener = myMenuPresenter,
            itemDecoration = MyMenuSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        )
        // Only reports the discard request. The toolbar ViewModel decides what follows, and the
        // discard-related effects it can emit are handled in handleEffect.
        editModeToolbar.setOnDiscardClickListener {
            toolbarViewModel.userIntent(EditableMenuToolbarIntent.Discard.DiscardSelection(weekId))
        }
        editModeToolbar.setOnSelectedItemsBadgeViewClickListener(::navigateToEditableOrderSummary)
        // Inside onViewCartClick, isSuccess is read before navigateToEditableOrderSummary runs.
        // That call goes through navigateTo, which clears this toast.
        binding.confirmationToast.bind(
            provider = confirmationToastProvider,
            onViewCartClick = {
                val isSuccess = binding.confirmationToast.isSuccess()
                myMenuPresenter.onShoppingActionsToastClick(isSuccess = isSuccess)
                navigateToEditableOrderSummary()
            }
        )
        binding.unSkipStoreButton.setOnClickListener { myMenuPresenter.onUnskip() }
        // A new view has no tabs yet, so the next model is bound even if it equals the last one.
        collectionsViewHolder = CollectionsViewHolder(
            binding = binding.viewCollectionTabs,
            onTabSelectedListener = myMenuPresenter::onTabSelectedListener
        )
        currentCollectionsUiModel = null
        initRecyclerView()
    }

    /**
     * Binding is only valid while the view exists; the toolbar below reads it on each use, and the
     * collection tabs' holder is made anew with each view in onViewCreated.
     */
    private val binding: FMyMenuPageBinding by viewBinding(FMyMenuPageBinding::bind)

    private val editModeToolbar: EditModeToolbarView get() = binding.editModeToolbar

    /**
     * Made in onViewCreated. bindStickyCollectionTabs before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var collectionsViewHolder: CollectionsViewHolder

    /**
     * Registered as a property initializer, so registration happens at construction. The Activity
     * Result API requires that before the fragment is created. Every result lands in
     * onAddonActivityResult.
     */
    private val addonScreen = registerForActivityResult(
        AddonsActivityContract()
    ) { result -> onAddonActivityResult(result) }

    /**
     * Only VISIBLE counts as shown. A tab bar set to INVISIBLE reports false.
     */
    override fun isStickyCollectionTabsVisible(): Boolean {
        return binding.viewCollectionTabs.root.visibility == View.VISIBLE
    }

    /**
     * When the tabs go away, the toolbar gets the medium elevation. showStickyCollectionTabs
     * reverses this by dropping the toolbar to no elevation and hiding the tabs' own bottom
     * shadow.
     */
    override fun hideStickyCollectionTabs() {
        editModeToolbar.elevation = resources.getDimension(R.dimen.elevation_md)
        binding.viewCollectionTabs.root.visibility = View.GONE
    }

    override fun showStickyCollectionTabs() {
        binding.run {
            editModeToolbar.elevation = resources.getDimension(R.dimen.elevation_none)
            viewCollectionTabs.viewBottomShadow.visibility = View.GONE
            viewCollectionTabs.root.visibility = View.VISIBLE
        }
    }

    /**
     * The last model handed to the tab holder. bindStickyCollectionTabs compares with equals
     * against it, so an equal model is not bound again.
     */
    private var currentCollectionsUiModel: CollectionsUiModel? = null

    /**
     * Built once per fragment instance and reused when the view is recreated. The LayoutManager,
     * by contrast, is replaced with each view in initRecyclerView.
     */
    private var myMenuAdapter: MyMenuAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private var editableOrderSummaryDisposable: Disposable? = null
    /**
     * Reached from the toolbar badge, the toast's view-cart action and the unskip dialog. Each
     * path records the view-cart event first and then opens the order summary sheet. The sheet's
     * callbacks lead back into this fragment: discard, add-ons with no preselection, the save
     * flow, and scrolling to the top.
     */
    internal fun navigateToEditableOrderSummary() {
        myMenuPresenter.trackSkippedStoreEvent(
            SkippedStoreViewCartTrackingEvent(
                subscriptionId = weekId.subscriptionId,
                weekId = weekId.id,
                screen = Screen.EDIT_MEALS_SELECTION,
            ),
        )
        navigateTo(
            route = EditableOrderSummaryBottomSheetDialogRoute(
                launcherStep = EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onDiscardChanges = ::onSelectionDiscarded,
                onAddAddonsClicked = { goToAddons(emptyList()) },
                clickOnCTAButton = ::onEditableOrderSummaryFloatingCTAButtonClick,
                onAddCourseClicked = ::scrollToTop,
            ),
        )
    }

    /**
     * Some results get a local action first. Every result, including those in the else branch, is
     * then passed on as AddonsScreenResult. For DiscardSelection that means two intents in order:
     * Discard.Confirmed, then AddonsScreenResult.
     */
    private fun onAddonActivityResult(result: AddonActivityResult) {
        when (result) {
            AddonActivityResult.AddCourseClicked -> myMenuPresenter.onAddCourseClick()
            AddonActivityResult.DiscardSelection -> {
                onConfirmedDiscardSelection()
            }

            AddonActivityResult.WeekUnskipped -> {
                // Does nothing when the parent is not a MyDeliveriesFragment, because
                // getMyDeliveriesListener then returns null.
                getMyDeliveriesListener()?.onDeliveryUnskipped()
            }

            else -> {
                // No action needed
            }
        }
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.AddonsScreenResult(weekId, result))
    }

    override fun onStart() {
        super.onStart()
        // A new listener is added on every start. onStop removes them all, so at most one of these
        // is attached during each started period.
        val scrollListener = MyMenuOnScrollListener(myMenuPresenter::onScroll)
        binding.recyclerViewRecipes.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // The subscription is made before Init is sent, so the view is already listening when the
        // Init intent is processed. Init is sent again on every resume.
        toolbarDisposable = bind(toolbarViewModel)
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.Init(weekId))
    }

    override fun onPause() {
        super.onPause()
        toolbarDisposable?.dispose()
        editableOrderSummaryDisposable?.dispose()
    }

    override fun onStop() {
        super.onStop()
        // clearOnScrollListeners removes every scroll listener on this RecyclerView, not only the
        // one added in onStart.
        binding.recyclerViewRecipes.clearOnScrollListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once per fragment, not per view, which matches the ViewModel and discard feature
        // being held by the fragment itself.
        toolbarViewModel.clear()
        discardSelectionFeature.dispose()
    }

    /**
     * A missing delivery date id makes requireNotNull throw IllegalArgumentException. The
     * subscription id is read with a default value.
     */
    private fun parseWeekIdFromArguments() = with(requireArguments()) {
        val deliveryDateId = requireNotNull(getString(ARG_DELIVERY_DATE_ID))
        val subscriptionId = requireNotNull(getString(ARG_SUBSCRIPTION_ID, ""))
        WeekId(deliveryDateId, subscriptionId)
    }

    /**
     * Progress is shown or hidden only when the toolbar model is not EMPTY. menuTopLayer follows
     * showProgressBar in every state. The Hello Share slider model goes through consume, and the
     * sheet opens only for a non-EMPTY model.
     */
    override fun render(state: EditableMenuToolbarState) {
        editModeToolbar.bind(state.uiModel)
        if (state.uiModel != EditModeToolbarUiModel.EMPTY) {
            showProgress(state.showProgressBar)
        }
        binding.menuTopLayer.isVisible = state.showProgressBar
        state.helloShareSliderUiModel.consume { showHelloShareFreebieBottomSheet(it) }
    }

    /**
     * Despite the name, this sets padding, not margins. Bottom padding is the bottom pill height
     * (only if visible) plus the funnel button and unskip button heights. Top padding is the top
     * pill height if visible. Example: a visible 48px pill, a 56px button and a 0px unskip button
     * give 104px of bottom padding.
     */
    private fun updateRecyclerViewBottomMargin() = with(binding) {
        val pillHeight = if (bottomStickyPill.isVisible) bottomStickyPill.height else 0
        val ctaHeight = menuSelectionFunnelButton.height
        val unskipStoreCtaHeight = unSkipStoreButton.height
        val pillHeightAndCta = pillHeight + ctaHeight + unskipStoreCtaHeight
        val topStickyPillHeight = if (topStickyPill.isVisible) topStickyPill.height else 0
        // This runs from a layout-change listener, and updatePadding requests a new layout. The
        // inequality check lets the next pass end without another update.
        if (pillHeightAndCta != recyclerViewRecipes.paddingBottom || topStickyPillHeight != recyclerViewRecipes.paddingTop) {
            recyclerViewRecipes.updatePadding(
                top = topStickyPillHeight,
                bottom = pillHeightAndCta,
            )
        }
    }

    /**
     * Returns early when the view already matches. For example, show(true) while progressView is
     * VISIBLE does nothing, so show or hide is only called on a real change.
     */
    override fun showProgress(show: Boolean) {
        if (show == (binding.progressView.visibility == View.VISIBLE)) return
        when (show) {
            true -> binding.progressView.show()
            else -> binding.progressView.hide()
        }
    }

    /**
     * Hides the list and the progress view and wires refresh to the presenter.
     * hideErrorPlaceholderView brings back only the list; progress stays as it was.
     */
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        with(binding) {
            recyclerViewRecipes.visibility = View.GONE
            progressView.visibility = View.GONE
            viewMyMenuErrorPlaceholder.visibility = View.VISIBLE
            viewMyMenuErrorPlaceholder.bind(model)
            viewMyMenuErrorPlaceholder.setOnRefreshListener {
                myMenuPresenter.onRefreshClick()
            }
        }
    }

    override fun hideErrorPlaceholderView() {
        with(binding) {
            viewMyMenuErrorPlaceholder.visibility = View.GONE
            recyclerViewRecipes.visibility = View.VISIBLE
        }
    }

    /**
     * Deep-link callbacks run only after the list is made visible, so any scrolling or addon
     * screen they trigger starts from a displayed menu.
     */
    override fun showMenu() {
        binding.recyclerViewRecipes.visibility = View.VISIBLE
        invokeDeeplinkCallbacks()
    }

    override fun handleEffect(effect: EditableMenuToolbarEffects) {
        // Each effect maps to one UI action. An age-verification effect opens the SAVE flow, and
        // its positive button sends SaveMealSelection again. Effects not listed fall into the
        // empty else branch and are ignored.
        when (effect) {
            EditableMenuToolbarEffects.ShowMealChoiceSuccessMessage -> showMealChoiceSuccessMessage()
            is EditableMenuToolbarEffects.ShowMegaAddons -> showAddonsScreen(
                weekId = effect.weekId,
                selectedAddonCategory = effect.selectedAddonCategory,
                selectedAddons = effect.selectedAddons,
                addonIdFromDeeplink = "",
                isEditMode = effect.withEditMode,
            )

            is EditableMenuToolbarEffects.ShowAppReviewDialog -> {
                // Both callbacks are empty, so the review outcome has no effect on this screen.
                inAppReviewManager.startPlayStoreReviewActivity(
                    activity = requireActivity(),
                    successCallback = {},
                    failureCallback = {},
                )
            }

            is EditableMenuToolbarEffects.ShowPaymentMethodUpdate -> {
                openChangePaymentMethodScreen(
                    subscriptionId = effect.subscriptionId,
                    workflow = effect.workflow,
                )
            }

            EditableMenuToolbarEffects.ScrollToTop -> {
                scrollToTop()
            }

            is EditableMenuToolbarEffects.ShowAgeVerification -> showAgeVerificationDialog(
                flow = AgeVerificationDialogRoute.AgeVerificationFlow.SAVE,
                onPositiveButtonClicked = { toolbarViewModel.userIntent(EditableMenuToolbarIntent.SaveMealSelection(weekId)) },
                onNegativeButtonClicked = {},
            )

            is EditableMenuToolbarEffects.ShowConfirmDiscardDialog -> {
                showDiscardConfirmationDialog(uiModel = effect.uiModel)
            }

            is EditableMenuToolbarEffects.ShowConfirmDiscardWithRequiredMeals -> {
                showDiscardWithRequiredMeals()
            }

            is EditableMenuToolbarEffects.ShowSnackBar -> {
                showSnackbar(message = effect.message)
            }

            is EditableMenuToolbarEffects.ShowBoxDowngradeConfirmation -> {
                showBoxDowngradeConfirmationDialog(weekId = effect.weekId)
            }

            is EditableMenuToolbarEffects.ShowCheckoutFragment -> {
                openChargeAtMealSelection(weekId = effect.weekId)
            }

            else -> {}
        }
    }

    /**
     * Forwards to the parent's listener. Outside a MyDeliveriesFragment nothing is shown.
     */
    private fun showMealChoiceSuccessMessage() {
        getMyDeliveriesListener()?.showMealChoiceSuccessMessage()
    }

    override fun showSoldOutConfirmation(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        openSoldOutDialog(action = action)
    }

    /**
     * The positive button passes the same action back to the presenter. Dismissing the dialog any
     * other way calls nothing here.
     */
    private fun openSoldOutDialog(action: SoldOutConfirmationDialogRoute.ActionToConfirm) = navigateTo(
        route = SoldOutConfirmationDialogRoute(
            actionToConfirm = action,
            onPositiveButtonClick = { myMenuPresenter.onSoldOutUnSelectionConfirmed(action) },
        ),
    )

    /**
     * The adapter is kept across views, but each view gets a new LinearLayoutManager, because a
     * LayoutManager can be attached to only one RecyclerView. Removing the item animator turns off
     * change animations when items are replaced.
     */
    private fun initRecyclerView() {
        with(binding) {
            if (myMenuAdapter == null) {
                // The arguments are positional, so the presenter and the lambdas must stay in the
                // order the MyMenuAdapter constructor declares.
                myMenuAdapter =
                    MyMenuAdapter(
                        myMenuPresenter,
                        myMenuPresenter,
                        myMenuPresenter,
                        myMenuPresenter,
                        myMenuPresenter,
                        myMenuPresenter::onExtraMealsPromoCardClick,
                        myMenuPresenter::onExtraMealsPromoCardCloseClick,
                        ::onResizeDeliveryClick,
                        myMenuPresenter::onPreMealSelectionCardClick,
                        myMenuPresenter,
                        myMenuPresenter::onShopToMarketClick,
                        { category ->
                            myMenuPresenter.trackSkippedStoreEvent(SkippedStoreViewAddOnsTrackingEvent(menuWeekId = weekId.id))
                            // The add-ons view event is recorded before the presenter handles the
                            // click for the chosen category.
                            myMenuPresenter.onSkippedStoreClick(SkippedStorePreview.Market(categoryId = category))
                        },
                    myMenuPresenter::onShopToMarketCardClick,
                    )
            }
            recyclerViewRecipes.run {
                // Inside run, layoutManager refers to the RecyclerView's property.
                // this@MyMenuFragment stores the same instance in the fragment field that
                // scrollToTopOnViewMode uses.
                layoutManager = LinearLayoutManager(requireContext()).also { this@MyMenuFragment.layoutManager = it }
                adapter = myMenuAdapter
                setHasFixedSize(true)
                itemAnimator = null
            }
            // Added to this view's root only, so listeners do not pile up when the view is
            // recreated. Any layout change, such as a pill appearing, recomputes the list padding.
            root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateRecyclerViewBottomMargin()
            }
        }
    }

    /**
     * The presenter calls back with the selected SKU, which is forwarded to the parent. Without a
     * MyDeliveriesFragment parent the update is dropped.
     */
    internal fun onResizeDeliveryClick() {
        myMenuPresenter.onResizeDeliveryClick { selectedSku ->
            getMyDeliveriesListener()?.onDeliverySizeUpdated(selectedSku)
        }
    }

    /**
     * Posting defers the scroll until after pending layout work. A null layoutManager, before
     * initRecyclerView, turns it into a no-op.
     */
    override fun scrollToTopOnViewMode() {
        binding.recyclerViewRecipes.post {
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }
        getMyDeliveriesListener()?.expandNavigation()
    }

    /**
     * Errors and successes both show as a plain toast here; nothing distinguishes them visually.
     */
    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showSuccess(message: String) {
        showToast(message)
    }

    /**
     * requireView throws IllegalStateException if no view exists, so call this only while the view
     * is alive.
     */
    fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A no-op while myMenuAdapter is null, which is only before the first initRecyclerView.
     */
    override fun setItems(listItemUiModel: List<ListItemUiModel>) {
        myMenuAdapter?.setItems(listItemUiModel)
    }

    /**
     * Also starts auto-save onboarding, whose CTA goes back to the presenter.
     */
    override fun showEditMode() {
        getMyDeliveriesListener()?.onEditModeEnabled()
        autoSaveOnboardFeature.start { myMenuPresenter.onAutoSaveOnboardingCTAClick() }
    }

    override fun showWeekMealsMode() {
        getMyDeliveriesListener()?.onWeekMealsModeEnabled()
    }

    /**
     * Leaving edit mode also clears any confirmation toast still on screen.
     */
    override fun showViewMode() {
        getMyDeliveriesListener()?.onViewModeEnabled()
        binding.confirmationToast.clear()
    }

    /**
     * The route is built from params, but its view-cart callback sends MealChoiceDone with the
     * fragment's own weekId, not params.weekId.
     */
    override fun openRecipePreview(params: RecipePreviewParams) {
        navigateTo(
            route = RecipePreviewFragmentRoute(
                deliveryDateId = params.weekId.id,
                recipeId = params.recipeId,
                subscriptionId = params.weekId.subscriptionId,
                footerType = params.recipePreviewFooterType,
                source = params.source,
                onViewCartClicked = { onBrowseResult(weekId) },
            ),
        )
    }

    /**
     * findViewHolderForLayoutPosition returns null for a position that is not laid out. In that
     * case, or for a non-recipe holder, no tooltip is shown.
     */
    override fun showTooltip(text: String, position: Int, type: TooltipType) {
        val recipe = binding.recyclerViewRecipes.findViewHolderForLayoutPosition(position)
        (recipe as? EditableRecipeViewHolder)?.showTooltip(
            uiModel = SelectionTooltipUiModel(
                text = text,
                alignment = type.tooltipAlignment,
            ),
        ) ?: return
    }

    /**
     * From here to goToBrowseCategory, deep-link and navigation requests are forwarded unchanged
     * to the delegate bound in onViewCreated. The one exception is openStoreForSkippedWeek, which
     * goes to the presenter.
     */
    override fun scrollToTop() {
        editableWeekDeepLinksDelegate.scrollToTop()
    }

    override fun scrollToAddons(groupType: String?) {
        editableWeekDeepLinksDelegate.scrollToAddons(groupType)
    }

    override fun openMegaAddons(groupType: String?) {
        editableWeekDeepLinksDelegate.openMegaAddons(groupType)
    }

    override fun openMegaAddonsWithItem(addonId: String) {
        editableWeekDeepLinksDelegate.openMegaAddonsWithItem(addonId)
    }

    override fun openStoreForSkippedWeek(weekId: WeekId) {
        myMenuPresenter.goToStore(weekId)
    }

    override fun scrollToRecipeLabel(labelHandle: String) {
        editableWeekDeepLinksDelegate.scrollToRecipeLabel(labelHandle)
    }

    override fun goToAddons(selectedAddonsId: List<String>) {
        editableWeekDeepLinksDelegate.goToAddons(selectedAddonsId)
    }

    override fun goToCourses() {
        editableWeekDeepLinksDelegate.goToCourses()
    }

    override fun goToCustomerWalletDrawer() {
        editableWeekDeepLinksDelegate.goToCustomerWalletDrawer()
    }

    override fun goToCollectionDeeplink(weekId: WeekId, collectionHandle: String) {
        editableWeekDeepLinksDelegate.goToCollectionDeeplink(
            weekId = weekId,
            collectionHandle = collectionHandle,
        )
    }

    override fun goToBrowseCategory(weekId: WeekId, category: String, subcategory: String?) {
        editableWeekDeepLinksDelegate.goToBrowseCategory(weekId = weekId, category = category, subcategory = subcategory)
    }

    /**
     * Both "continue" and "discard" end in a confirmed discard; "continue" first tells the
     * presenter. Dismissing without a choice keeps the selection.
     */
    private fun showDiscardWithRequiredMeals() {
        discardSelectionFeature.start(
            weekId,
            onContinueSelection = {
                myMenuPresenter.onDiscardAboveMinimumClick()
                onConfirmedDiscardSelection()
            },
            onDiscardSelection = {
                onConfirmedDiscardSelection()
            },
            onDismissWithoutAction = {
                // No action needed
            },
        )
    }

    /**
     * Only the positive button discards. The negative button, back-press cancel and dismiss all
     * keep the current selection.
     */
    private fun showDiscardConfirmationDialog(uiModel: ConfirmDiscardDialogUiModel) {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = uiModel.title,
            message = uiModel.message,
            positiveButtonText = uiModel.discardButtonText,
            onPositiveClicked = {
                onConfirmedDiscardSelection()
            },
            negativeButtonText = uiModel.keepEditingButtonText,
            onNegativeClicked = {
                // No action needed
            },
            isCancelable = true,
            onDismiss = {
                // No action needed
            },
        )
    }

    /**
     * A null addonIdFromDeeplink becomes an empty string through orEmpty. The toast is cleared
     * before launch, and the result comes back through addonScreen.
     */
    override fun showAddonsScreen(
        weekId: WeekId,
        selectedAddonCategory: String,
        selectedAddons: List<String>,
        addonIdFromDeeplink: String?,
        isEditMode: Boolean,
        launchedFromEditableOrderSummary: Boolean,
    ) {
        val params = AddonsParams(
            subscriptionId = weekId.subscriptionId,
            week = weekId.id,
            addonIdFromDeeplink = addonIdFromDeeplink.orEmpty(),
            selection = AddonsParams.Selection(
                addonCategory = selectedAddonCategory,
                addonIds = selectedAddons,
            ),
            isEditMode = isEditMode,
            launchedFromEditableOrderSummary = launchedFromEditableOrderSummary,
        )

        binding.confirmationToast.clear()
        addonScreen.launch(params)
    }

    override fun bindStickyCollectionTabs(uiModel: CollectionsUiModel) {
        // Skips binding an equal model. onViewCreated resets currentCollectionsUiModel, so the
        // first model after a new view always binds.
        if (uiModel != currentCollectionsUiModel) {
            collectionsViewHolder.onBind(uiModel)
            currentCollectionsUiModel = uiModel
        }
    }

    /**
     * When these pills change visibility or size, the root layout listener recomputes the list's
     * top and bottom padding.
     */
    override fun updateStickyPill(uiModel: MenuStickyPillUiModel) {
        binding.bottomStickyPill.bind(model = uiModel)
    }

    override fun updateAutoSaveStickyPill(uiModel: MenuStickyPillUiModel) {
        binding.topStickyPill.bind(model = uiModel)
    }

    override fun onSnackBarVisibilityChange(visible: Boolean) {
        menuViewInterfaceListItemSpacingDelegate.onBottomPaddingChange(visible)
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two buttons.
     */
    private fun showAgeVerificationDialog(
        flow: AgeVerificationDialogRoute.AgeVerificationFlow,
        onPositiveButtonClicked: () -> Unit,
        onNegativeButtonClicked: () -> Unit,
    ) {
        navigateTo(
            route = AgeVerificationDialogRoute(
                ageVerificationFlow = flow,
                onPositiveButtonClicked = onPositiveButtonClicked,
                onNegativeButtonClicked = onNegativeButtonClicked,
                isCancelable = false,
            ),
        )
    }

    /**
     * Confirming sends BoxDowngradeConfirmed for the week carried by the effect.
     */
    private fun showBoxDowngradeConfirmationDialog(weekId: WeekId) {
        navigateTo(
            route = BoxDowngradeConfirmationDialogRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onConfirmed = {
                    toolbarViewModel.userIntent(EditableMenuToolbarIntent.PreSaveVerification.BoxDowngradeConfirmed(weekId))
                },
            ),
        )
    }

    /**
     * Each callback runs at most once and is then cleared, with the addon scroll before opening
     * the addons screen. A later showMenu does not repeat them.
     */
    private fun invokeDeeplinkCallbacks() {
        scrollToAddonDeeplinkCallback?.invoke()
        scrollToAddonDeeplinkCallback = null
        openMegaAddonsDeeplinkCallback?.invoke()
        openMegaAddonsDeeplinkCallback = null
    }

    /**
     * An EMPTY model is ignored, so render can pass every state through without opening an empty
     * sheet.
     */
    private fun showHelloShareFreebieBottomSheet(helloShareUiModel: HelloShareSliderUiModel) {
        if (helloShareUiModel != HelloShareSliderUiModel.EMPTY) {
            HelloShareBottomSheetFragment.show(childFragmentManager, weekId.subscriptionId, helloShareUiModel)
        }
    }

    override fun showMenuSelectionFunnelButton(uiModel: MenuFloatingCTAButtonUiModel) {
        with(binding.menuSelectionFunnelButton) {
            // The funnel button starts the same pre-save verification as the order summary's CTA.
            bind(uiModel) {
                toolbarViewModel.userIntent(EditableMenuToolbarIntent.PreSaveVerification.Start(weekId))
            }
        }
    }

    override fun showWalletDrawerScreen(weekId: WeekId) {
        // Any exception from opening this route is logged and swallowed. The other routes in this
        // class let exceptions propagate.
        try {
            navigateTo(
                route = WalletDrawerRoute(
                    subscriptionId = weekId.subscriptionId,
                    weekId = weekId.id,
                    resultCallback = myMenuPresenter::onWalletDrawerClose,
                ),
            )
        } catch (e: Exception) {
            Timber.e("Wallet drawer can't be shown. Details: ${e.message}")
        }
    }

    /**
     * Short-circuits: the toolbar is asked only when the presenter does not handle back. True
     * means the press was consumed.
     */
    override fun onBackPressed(): Boolean {
        // Rely on the presenter first
        return myMenuPresenter.onWeekMealsBack() || binding.editModeToolbar.onBackPressed()
    }

    override fun onEditableOrderSummaryFloatingCTAButtonClick() {
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.PreSaveVerification.Start(weekId))
    }

    /**
     * Sends the same intent as onConfirmedDiscardSelection.
     */
    override fun onSelectionDiscarded() {
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.Discard.Confirmed(weekId))
    }

    /**
     * The weekId parameter shadows the property, so the intent carries whatever week the caller
     * passes.
     */
    override fun onBrowseResult(weekId: WeekId) {
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.MealChoiceDone(weekId))
    }

    override fun onSkippedStore(floatingButtonUiModel: UnskipFloatingButtonUiModel) {
        binding.unSkipStoreButton.bind(uiModel = floatingButtonUiModel)
    }

    /**
     * The view-cart, keep-shopping and dismiss choices each lead to a tracking event or
     * navigation; only view cart navigates.
     */
    override fun showSuccessfulUnskipDialog(successfulUnskipUiModel: SuccessfulUnskipUiModel) {
        successfulUnskipDialog(
            fragmentManager = childFragmentManager,
            model = successfulUnskipUiModel,
            onViewCartClicked = { navigateToEditableOrderSummary() },
            onKeepShoppingClicked = {
                myMenuPresenter.trackSkippedStoreEvent(
                    SkippedStoreKeepShoppingTrackingEvent(
                        subscriptionId = weekId.subscriptionId,
                        weekId = weekId.id,
                        screen = Screen.EDIT_MEALS_SELECTION,
                    ),
                )
            },
            onDismiss = {
                myMenuPresenter.trackSkippedStoreEvent(
                    SkippedStoreDismissUnpauseDrawerTrackingEvent(
                        subscriptionId = weekId.subscriptionId,
                        weekId = weekId.id,
                        screen = Screen.EDIT_MEALS_SELECTION,
                    ),
                )
            },
        )
    }

    /**
     * Blocking and unblocking are both sent as intents to the toolbar ViewModel, not applied to
     * views directly.
     */
    override fun blockUiInteractions() {
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.BlockUiInteractions)
    }

    override fun unblockUiInteractions() {
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.UnBlockUiInteractions)
    }

    override fun showConfirmationToast(uiModel: ConfirmationToastUiModel) {
        binding.confirmationToast.showConfirmationToast(uiModel = uiModel)
    }

    /**
     * The recipe, week and subscription ids come from recipeId. The view-cart callback uses the
     * fragment's weekId.
     */
    override fun openCustomizationDrawer(recipeId: RecipeId) {
        navigateTo(
            route = CustomizationDrawerRoute(
                recipeId = recipeId.id,
                weekId = recipeId.weekId,
                subscriptionId = recipeId.subscriptionId,
                onItemSaved = myMenuPresenter::onItemSaved,
                onViewCartClicked = { onBrowseResult(weekId) },
            ),
        )
    }

    /**
     * Only asks the ViewModel to check. The payment screen opens from the ShowPaymentMethodUpdate
     * effect in handleEffect.
     */
    override fun showPaymentMethodUpdate(weekId: WeekId) {
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.CheckPaymentMethodUpdate(weekId))
    }

    /**
     * Single-week mode picks the neutral_200 background, otherwise neutral_100. Decoration and
     * horizontal margins are set independently by the other two flags.
     */
    override fun showSingleWeekView(
        singleWeekEnabled: Boolean,
        needToAddDecorator: Boolean,
        needToAddMargins: Boolean,
    ) {
        menuViewInterfaceListItemSpacingDelegate.updateItemDecoration(
            isSingleWeekEnabled = singleWeekEnabled,
            needToAddDecorator = needToAddDecorator,
        )
        binding.root.setBackgroundColor(
            requireContext().getColor(if (singleWeekEnabled) R.color.neutral_200 else R.color.neutral_100),
        )
        manageHorizontalMargins(needToAddMargins = needToAddMargins)
    }

    /**
     * Here the SELECTION flow is used. Confirming passes the recipe id to the presenter; declining
     * sends the user to the store for this fragment's week.
     */
    override fun showAgeVerification(recipeId: String) {
        showAgeVerificationDialog(
            flow = AgeVerificationDialogRoute.AgeVerificationFlow.SELECTION,
            onPositiveButtonClicked = { myMenuPresenter.confirmLegalAge(recipeId) },
            onNegativeButtonClicked = { myMenuPresenter.goToStore(weekId) },
        )
    }

    override fun scroll(strategy: ScrollStrategy) {
        // The strategy receives the live RecyclerView, so call this only while the view exists.
        strategy.invoke(binding.recyclerViewRecipes)
    }

    /**
     * context is deliberately null when margins are not wanted, giving margin 0, elevation 0 and
     * the transparent background. A detached fragment, whose context is null, lands in the same
     * zero case.
     */
    private fun manageHorizontalMargins(needToAddMargins: Boolean) {
        val context = if (needToAddMargins) this.context else null
        val margin = context?.let { com.zendemex.design.R.dimen.spacing_sm_2.toDimension(it) } ?: 0
        val elevation = context?.let { R.dimen.elevation_md.toDimension(it) } ?: 0
        val background = if (context != null) R.color.neutral_100 else R.color.transparent_klarna_inapp_sdk

        with(binding) {
            (viewCollectionTabs.root.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                marginStart = margin
                marginEnd = margin
                viewCollectionTabs.root.layoutParams = this
            }

            (recyclerViewRecipes.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                marginStart = margin
                marginEnd = margin
                recyclerViewRecipes.layoutParams = this
            }

            // The same translationZ goes to every layer, so their relative stacking stays as laid
            // out.
            viewCollectionTabs.root.translationZ = elevation.toFloat()
            editModeToolbar.translationZ = elevation.toFloat()
            recyclerViewRecipes.translationZ = elevation.toFloat()
            viewMyMenuErrorPlaceholder.translationZ = elevation.toFloat()
            progressView.translationZ = elevation.toFloat()
            menuTopLayer.translationZ = elevation.toFloat()
            containerCtas.translationZ = elevation.toFloat()
            recyclerViewRecipes.setBackgroundResource(background)
        }
    }

    internal fun onConfirmedDiscardSelection() {
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.Discard.Confirmed(weekId))
    }

    /**
     * The route carries workflow.value rather than the workflow object.
     */
    private fun openChangePaymentMethodScreen(subscriptionId: String, workflow: ChangePaymentMethodWorkflow) {
        navigateTo(route = PaymentUnskipVerificationRoute(subscriptionId = subscriptionId, workflow = workflow.value))
    }

    private fun openChargeAtMealSelection(weekId: WeekId) {
        navigateTo(
            route = CheckoutRoute(
                entryPoint = CheckoutRoute.EntryPoint.MEAL_SELECTION,
                subscriptionId = weekId.subscriptionId,
                weekId = weekId.id,
            ),
        )
    }

    /**
     * Every route opened in this class passes through here, so the confirmation toast never
     * outlives a navigation.
     */
    private fun navigateTo(route: Route) {
        binding.confirmationToast.clear()
        routeCoordinator.navigateTo(route = route)
    }

    /**
     * Null unless the parent fragment is a MyDeliveriesFragment. Every caller uses ?., so parent
     * notifications silently do nothing otherwise.
     */
    private fun getMyDeliveriesListener() =
        (parentFragment as? MyDeliveriesFragment)?.myMenuListener

    override fun screenSource(): ScreenSource = ScreenSource.MY_MENU

    override fun weekId(): WeekId = weekId

    companion object {

        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"

        private const val MENU_MODE_KEY = "MENU_MODE_KEY"

        /**
         * Writes the same keys that parseWeekIdFromArguments reads, so fragments made here always
         * satisfy weekId.
         */
        fun getInstance(deliveryDateId: String, subscriptionId: String): MyMenuFragment {
            val args = bundleOf(
                ARG_DELIVERY_DATE_ID to deliveryDateId,
                ARG_SUBSCRIPTION_ID to subscriptionId,
            )
            return MyMenuFragment().apply { arguments = args }
        }

        /**
         * Reparses the arguments on each call instead of reading the cached weekId. The order is
         * subscriptionId first, then the delivery date id.
         */
        fun MyMenuFragment.parseInputParams(): MyMenuPresenter.InputParams = parseWeekIdFromArguments().run {
            MyMenuPresenter.InputParams(subscriptionId, id)
        }
    }
}
