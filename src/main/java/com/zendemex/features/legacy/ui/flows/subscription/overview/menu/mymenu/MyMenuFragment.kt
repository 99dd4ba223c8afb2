/*
 * Shows one subscription week's editable menu as a recipe list, with sticky collection tabs, a
 * basket sheet, an inline editable order summary, an edit-mode toolbar and a floating funnel
 * button. The menu and basket presenters drive the screen through the contract methods below. The
 * toolbar view model streams states to render and one-off effects to handleEffect; it is bound in
 * onResume and disposed in onPause. The week id is read lazily from the arguments that getInstance
 * writes, and it is passed to the basket presenter, every toolbar intent and most routes.
 * Navigation goes through the route coordinator, except the addons screen, which is an
 * activity-result launch whose result returns to both the presenter and the toolbar view model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.zendemex.base.navigation.route.AgeVerificationDialogRoute
import com.zendemex.base.navigation.route.BoxDowngradeConfirmationDialogRoute
import com.zendemex.base.navigation.route.CheckoutRoute
import com.zendemex.base.navigation.route.CustomizationDrawerRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.navigation.route.ModularityRoute
import com.zendemex.base.navigation.route.RecipePreviewFragmentRoute
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.navigation.route.WalletDrawerRoute
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FMyMenuPageBinding
import com.zendemex.features.legacy.features.editmodetoolbar.EditableMenuToolbarViewModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ConfirmDiscardDialogUiModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditModeToolbarUiModel
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarEffects
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.helloshare.ui.HelloShareSliderUiModel
import com.zendemex.features.legacy.features.helloshare.ui.view.HelloShareBottomSheetFragment
import com.zendemex.features.legacy.features.menu.confirmmealselection.ui.model.ConfirmMealSelectionUiModel
import com.zendemex.features.legacy.features.menu.confirmmealselection.ui.screen.ConfirmMealSelectionDialogFragment
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.AddonsSectionParams
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.RecipePreviewParams
import com.zendemex.features.legacy.features.menu.editable.ui.view.recipecard.EditableRecipeViewHolder
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsParams
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonsActivityContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesCallbacksListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.BasketContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.BasketPresenter
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.PaymentDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.features.legacy.view.MyMenuSpaceItemDecoration
import com.zendemex.features.menuviewinterface.ui.view.discountawareness.MenuViewInterfaceMyDeliveriesDelegate
import com.zendemex.features.menuviewinterface.ui.view.earlycheckin.MenuViewInterfaceListItemSpacingDelegate
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.view.tab.CollectionsViewHolder
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.editableordersummary.ui.EditableOrderSummaryViewModel
import com.zendemex.menu.editableordersummary.ui.mapper.BottomSheetStateMapper
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.stickypill.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.tooltip.ui.model.TooltipType
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.system.services.implementation.InAppReviewManagerImpl
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Acts as the view for the menu presenter, the basket presenter and the toolbar MVI view model,
 * and as the parent-facing deep-link and deliveries callback target, so most methods are entry
 * points called from outside rather than from within this class.
 */
class MyMenuFragment :
    Hilt_MyMenuFragment(R.layout.f_my_menu_page),
    MyMenuContract.View,
    BasketContract.View,
    EditableWeekDeepLinks,
    MyDeliveriesCallbacksListener,
    MviView<EditableMenuToolbarState, EditableMenuToolbarEffects> {

    /**
     * Returned by getPresenter and handed to the adapter as nearly every item interface and click
     * handler, so almost all list interaction ends up here.
     */
    @Inject lateinit var myMenuPresenter: MyMenuPresenter

    /**
     * Given the week id and attached in onViewCreated, then detached in onDestroyView, so it only
     * holds a view while one exists.
     */
    @Inject lateinit var basketPresenter: BasketPresenter

    /**
     * Used only for two toolbar effects: updating the payment method and opening checkout at meal
     * selection.
     */
    @Inject lateinit var paymentDelegate: PaymentDelegate

    @Inject lateinit var accessibilityHelper: AccessibilityHelper

    @Inject lateinit var stringProvider: StringProvider

    @Inject lateinit var bottomSheetStateMapper: BottomSheetStateMapper

    /**
     * Used only for the app-review effect, with empty success and failure handlers, so the outcome
     * is ignored.
     */
    @Inject lateinit var inAppReviewManager: InAppReviewManagerImpl

    /**
     * Bound to the recycler view in onViewCreated; its item decoration is added separately in
     * onViewAttached.
     */
    @Inject lateinit var menuViewInterfaceListItemSpacingDelegate: MenuViewInterfaceListItemSpacingDelegate

    /**
     * Bound through the inline summary view on each resume, told to close on back press while
     * expanded, and cleared only in onDestroy.
     */
    @Inject lateinit var editableOrderSummaryViewModel: EditableOrderSummaryViewModel

    /**
     * Its states reach render and its effects reach handleEffect while the fragment is resumed; it
     * is cleared only in onDestroy, so it outlives view recreation.
     */
    @Inject lateinit var toolbarViewModel: EditableMenuToolbarViewModel

    @Inject lateinit var menuViewInterfaceMyDeliveriesDelegate: MenuViewInterfaceMyDeliveriesDelegate
    /**
     * Holds the pending deep-link callbacks and performs addon, course, wallet and scroll
     * navigation; it is rebound to the presenter and the fresh binding on each onViewCreated.
     */
    @Inject lateinit var editableWeekDeepLinksDelegate: EditableWeekDeepLinksDelegate

    @Inject lateinit var routeCoordinator: RouteCoordinator

    /**
     * Created only when null, so after the view is recreated the same adapter and its items are
     * attached to the new RecyclerView.
     */
    private var myMenuAdapter: MyMenuAdapter? = null

    private val binding by viewBinding(FMyMenuPageBinding::bind)
    // Made anew with each view in onViewCreated; the two views below are read from the current
    // binding on each use.
    private lateinit var collectionsViewHolder: CollectionsViewHolder
    private val basketBottomSheet get() = binding.menuBasketSheet
    private val editModeToolbar get() = binding.editModeToolbar
    /**
     * Replaced on each initRecyclerView; while it is null every scroll method here does nothing.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Last model bound to the sticky tabs; an equal model is not rebound, and null forces the next
     * bind through.
     */
    private var currentCollectionsUiModel: CollectionsUiModel? = null
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; results arrive in onAddonActivityResult.
     */
    private val addonScreen: ActivityResultLauncher<AddonsParams> =
        registerForActivityResult(AddonsActivityContract(), ::onAddonActivityResult)
    /**
     * Replaced on each onResume and disposed on onPause, so a subscription exists only while
     * resumed.
     */
    private var editableOrderSummaryDisposable: Disposable? = null
    private var toolbarDisposable: Disposable? = null

    override fun getPresenter(): MyMenuPresenter = myMenuPresenter

    /**
     * Stored in the deep-link delegate; invokeDeeplinkCallbacks runs it once when the menu is
     * shown and then clears it.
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
     * Read on first use and cached for the fragment's life. requireArguments throws when there are
     * no arguments, and a missing delivery date id throws in parseWeekIdFromArguments.
     */
    private val weekId by lazy { parseWeekIdFromArguments(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The week id is set before attachView, so the presenter already knows the week when it
        // receives the view.
        basketPresenter.setWeekId(weekId)
        basketPresenter.attachView(this)
        // Rebinds the delegate to the current binding; the previous view's binding is gone after a
        // recreation.
        editableWeekDeepLinksDelegate.bind(myMenuPresenter, binding)

        menuViewInterfaceMyDeliveriesDelegate.bind(binding.recyclerViewRecipes, myMenuPresenter)
        menuViewInterfaceListItemSpacingDelegate.bind(
            rvList = binding.recyclerViewRecipes,
            recyclerViewItemsOnScrollListener = myMenuPresenter,
            myMenuSpaceItemDecoration = MyMenuSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        )

        // Sends the same intent as the floating funnel button in showMenuSelectionFunnelButton.
        editModeToolbar.setOnCtaClickListener {
            toolbarViewModel.userIntent(
                EditableMenuToolbarIntent.OrderConfirmationStep(weekId, false)
            )
        }
        // A confirmation, if one is needed, returns as the ShowConfirmDiscardDialog effect; the
        // dialog's positive button then sends Discard.Confirmed.
        editModeToolbar.setOnDiscardClickListener { toolbarViewModel.userIntent(EditableMenuToolbarIntent.Discard.DiscardSelection(weekId)) }
        // Opens the order summary as a sheet in the MENU_EDIT_SELECTION step, using the same
        // course, addon and CTA callbacks as the inline summary view bound in
        // bindEditableOrderSummary.
        editModeToolbar.setOnSelectedItemsBadgeViewClickListener {
            routeCoordinator.navigateTo(
                EditableOrderSummaryBottomSheetDialogRoute(
                    launcherStep = EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
                    weekId = weekId.id,
                    subscriptionId = weekId.subscriptionId,
                    onAddCourseClicked = { goToCourses() },
                    onAddAddonsClicked = { goToAddons(emptyList()) },
                    clickOnCTAButton = { onEditableOrderSummaryFloatingCTAButtonClick(isOrderConfirmationStep = true) }
                )
            )
        }
        // The behavior is stored on the sheet so that showSnackbar can later read its collapsed
        // state.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.menuBasketSheet)
        binding.menuBasketSheet.setBottomSheetBehavior(bottomSheetBehavior)
        // A new view has no tabs yet, so the next model is bound even if it equals the last one.
        collectionsViewHolder = CollectionsViewHolder(binding.viewCollectionTabs) {
            myMenuPresenter.onSelectCollectionTab(it)
        }
        currentCollectionsUiModel = null
        // Must run after the binding exists; it reuses the adapter but always attaches a new
        // layout manager.
        initRecyclerView()
    }

    /**
     * Returns early when the visibility already matches, so render, which calls this on every
     * state, does not repeatedly call show or hide.
     */
    override fun showProgress(show: Boolean) {
        if (show == (binding.progressView.visibility == View.VISIBLE)) return
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    /**
     * Hides the list and the spinner and shows the placeholder; the refresh listener is set again
     * on each bind and asks the presenter to reload.
     */
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        with(binding) {
            recyclerViewRecipes.isVisible = false
            progressView.isVisible = false

            with(viewMyMenuErrorPlaceholder) {
                isVisible = true
                bind(model)
                setOnRefreshListener {
                    myMenuPresenter.onRefreshClick()
                }
            }
        }
    }

    /**
     * Undoes bindErrorPlaceholderView but leaves the progress view as it is.
     */
    override fun hideErrorPlaceholderView() {
        binding.viewMyMenuErrorPlaceholder.isVisible = false
        binding.recyclerViewRecipes.isVisible = true
    }

    /**
     * Pending deep-link actions run only here, after the list has been made visible, so they act
     * on a shown menu.
     */
    override fun showMenu() {
        binding.recyclerViewRecipes.isVisible = true
        invokeDeeplinkCallbacks()
    }

    /**
     * Called on each onResume. The returned disposable is disposed in onPause. The callbacks add
     * courses, open addons with no preselection, start pre-save verification at the confirmation
     * step, and forward the success message to the parent.
     */
    private fun bindEditableOrderSummary() {
        editableOrderSummaryDisposable =
            binding.editableOrderSummaryView.bind(
                weekId,
                EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
                editableOrderSummaryViewModel,
                bottomSheetStateMapper,
                { goToCourses() },
                { goToAddons(emptyList()) },
                { onEditableOrderSummaryFloatingCTAButtonClick(isOrderConfirmationStep = true) },
                { showMealChoiceSuccessMessage() }
            )
    }

    /**
     * Does nothing when the fragment is not hosted by MyDeliveriesFragment.
     */
    private fun showMealChoiceSuccessMessage() {
        getMyDeliveriesListener()?.showMealChoiceSuccessMessage()
    }

    /**
     * Opens the modularity screen as editable, taking week and subscription from the recipe id
     * rather than from this fragment's week.
     */
    override fun showModularityDialog(recipeId: RecipeId) {
        routeCoordinator.navigateTo(
            ModularityRoute(
                recipeId = recipeId.id,
                weekId = recipeId.weekId,
                subscriptionId = recipeId.subscriptionId,
                isEditable = true,
                source = ModularityRoute.Source.EDITABLE_WEEK
            )
        )
    }

    override fun showSoldOutConfirmation(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        // While the inline order summary is expanded, the dialog is not opened from here.
        if (isHandledByEditableOrderSummaryFragment()) return

        openSoldOutDialog(action)
    }

    /**
     * The confirm callback passes the same action back to the presenter, so it knows which
     * unselection was confirmed.
     */
    fun openSoldOutDialog(confirm: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        routeCoordinator.navigateTo(
            SoldOutConfirmationDialogRoute(
                confirm,
                {
                    myMenuPresenter.onSoldOutUnSelectionConfirmed(confirm)
                }
            )
        )
    }

    private fun isHandledByEditableOrderSummaryFragment() = binding.editableOrderSummaryView.isExpanded

    /**
     * Runs once per view. The adapter is created on the first view only, while the layout manager,
     * settings and layout listener are set on each new RecyclerView.
     */
    private fun initRecyclerView() {
        if (myMenuAdapter == null) {
            myMenuAdapter = MyMenuAdapter(
                stickyDateInterface = myMenuPresenter,
                sectionTagInterface = myMenuPresenter,
                errorPlaceholderInterface = myMenuPresenter,
                articleInterface = myMenuPresenter,
                eosDeliveryInfoInterface = myMenuPresenter,
                onRecipeClickListener = myMenuPresenter::onRecipeClick,
                onRecipeQuantityIconClickListener = myMenuPresenter::onRecipeQuantityIconClick,
                modularityFooterInterface = myMenuPresenter,
                sectionInterface = myMenuPresenter,
                onSoldOutClickListener = myMenuPresenter::onSoldOutClick,
                onModularFooterClickListener = myMenuPresenter::onModularFooterClick,
                recipeNoticeCardInterface = myMenuPresenter,
                onDisplayingViewHolderListener = myMenuPresenter::onDisplayingViewHolder,
                onIntolerancesButtonClickListener = myMenuPresenter::onIntolerancesButtonClick
            )
        }
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewRecipes.layoutManager = layoutManager
        binding.recyclerViewRecipes.adapter = myMenuAdapter
        binding.recyclerViewRecipes.setHasFixedSize(true)
        // With no item animator, item changes are applied without change animations.
        binding.recyclerViewRecipes.itemAnimator = null
        // Every layout pass of the root recomputes the list's bottom padding, so the padding
        // follows the sheets, pill and button as they appear or resize.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateRecyclerViewBottomMargin()
        }
    }

    /**
     * Waits 500 ms before scrolling; if the fragment has lost its context by then, the scroll is
     * skipped.
     */
    override fun smoothScrollToPosition(position: Int) {
        binding.recyclerViewRecipes.postDelayed({
            if (context != null) {
                shortSmoothScrollToPosition(position)
            }
        }, 500)
    }

    /**
     * For example, with the first visible item at 2 and a target of 30, distance is -28, so the
     * list jumps to 26 and then smooth-scrolls the last 4 items. From 40 to a target of 10,
     * distance is 30 and the jump goes to 14.
     */
    private fun shortSmoothScrollToPosition(position: Int) {
        // jump close to the target first, then smooth scroll the remaining items
        layoutManager?.run {
            // When no item is fully visible, for example one item taller than the list, the first
            // partly visible item is used instead.
            val firstItemToSnap = if (findFirstCompletelyVisibleItemPosition() == -1) {
                findFirstVisibleItemPosition()
            } else {
                findFirstCompletelyVisibleItemPosition()
            }
            val distance = firstItemToSnap - position
            // Already at the target, so there is nothing to scroll.
            if (distance == 0) return
            // stop 4 items before the target, on the side we are scrolling from
            val intermediate = if (distance < 0) position - 4 else position + 4
            scrollToPosition(intermediate)
            // The smooth scroll starts on the next animation frame, after the jump has been
            // applied.
            postOnAnimation {
                val smoothScroller = SnapItemLinearSmoothScroller(requireContext())
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * The scroll is posted so that it runs after any pending layout; the parent's navigation is
     * also expanded.
     */
    override fun scrollToTopOnViewMode() {
        binding.recyclerViewRecipes.post {
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }
        getMyDeliveriesListener()?.expandNavigation()
    }

    override fun scrollToPosition(position: Int, offset: Int) {
        layoutManager?.scrollToPositionWithOffset(position, offset)
    }

    /**
     * Errors and successes are both shown as toasts, with no difference in presentation.
     */
    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showSuccess(message: String) {
        showToast(message)
    }

    /**
     * Ignored until the adapter exists.
     */
    override fun setItems(listItemUiModel: List<ListItemUiModel>) {
        myMenuAdapter?.setItems(listItemUiModel)
    }

    /**
     * These mode changes are only reported to the parent fragment; when there is no such parent
     * they have no effect.
     */
    override fun showEditMode() {
        getMyDeliveriesListener()?.onEditModeEnabled()
    }

    override fun showWeekMealsMode() {
        getMyDeliveriesListener()?.onWeekMealsModeEnabled()
    }

    override fun showViewMode() {
        getMyDeliveriesListener()?.onViewModeEnabled()
    }

    /**
     * On close, the presenter re-reads the quantity of the previewed recipe, which may have
     * changed in the preview.
     */
    override fun openRecipePreview(params: RecipePreviewParams) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                deliveryDateId = params.weekId.id,
                recipeId = params.recipeId,
                subscriptionId = params.weekId.subscriptionId,
                modularityType = params.modularityType,
                footerType = params.recipePreviewFooterType,
                source = RecipePreviewFragmentRoute.Source.MENU,
                onClosedActionRequestKey = "preview_result_key",
                onClosed = {
                    myMenuPresenter.handleRecipePreviewQuantityChange(params.recipeId)
                }
            )
        )
    }

    /**
     * Passed to the menu presenter instead of toggling a sheet here; the sheets themselves are
     * switched by toggleLegacyBasket and toggleEditableOrderSummary.
     */
    override fun showBasket(visible: Boolean) {
        myMenuPresenter.changeBasketVisibility(visible)
    }

    /**
     * Shown only when the order summary is collapsed and the item at that layout position is
     * currently bound as an EditableRecipeViewHolder; otherwise it is dropped.
     */
    override fun showTooltip(text: String, position: Int, type: TooltipType) {
        if (isHandledByEditableOrderSummaryFragment()) return
        (binding.recyclerViewRecipes.findViewHolderForLayoutPosition(position) as? EditableRecipeViewHolder)
            ?.showTooltip(SelectionTooltipUiModel(text, type.tooltipAlignment))
    }

    /**
     * This and the following navigation and scroll requests are all performed by the deep-link
     * delegate bound in onViewCreated.
     */
    override fun scrollToTop() {
        editableWeekDeepLinksDelegate.scrollToTop()
    }

    override fun scrollToAddons(selectedAddonsId: String?) {
        editableWeekDeepLinksDelegate.scrollToAddons(selectedAddonsId)
    }

    override fun openMegaAddons(selectedAddonCategory: String?) {
        editableWeekDeepLinksDelegate.openMegaAddons(selectedAddonCategory)
    }

    override fun openMegaAddonsWithItem(addonId: String) {
        editableWeekDeepLinksDelegate.openMegaAddonsWithItem(addonId)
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

    override fun renderBasket(model: BasketUiModel) = basketBottomSheet.bind(model)

    /**
     * Only the discard button sends an intent; keep-editing closes the dialog and leaves the
     * selection unchanged.
     */
    private fun showDiscardConfirmationDialog(model: ConfirmDiscardDialogUiModel) {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = model.title,
            message = model.message,
            positiveButtonText = model.discardButtonText,
            onPositiveClicked = {
                toolbarViewModel.userIntent(EditableMenuToolbarIntent.Discard.Confirmed(weekId = weekId))
            },
            negativeButtonText = model.keepEditingButtonText,
            onNegativeClicked = {},
            isPrimaryActionBold = true
        ) {}
    }

    /**
     * The toolbar is bound on every state. The spinner follows showProgressBar only when the
     * toolbar model is not EMPTY, while the top layer always follows it.
     */
    override fun render(state: EditableMenuToolbarState) {
        binding.editModeToolbar.bind(state.uiModel)

        if (state.uiModel != EditModeToolbarUiModel.EMPTY) {
            showProgress(state.showProgressBar)
        }
        binding.menuTopLayer.isVisible = state.showProgressBar
        // The slider model is handed over here; the sheet opens only for a non-EMPTY model, as
        // checked in showHelloShareFreebieBottomSheet.
        state.helloShareSliderUiModel.consume {
            showHelloShareFreebieBottomSheet(it)
        }
    }

    /**
     * Maps each one-off toolbar effect to a dialog, route, snackbar or scroll. For ShowMegaAddons
     * the menu date is empty, the scroll flag comes from withEditMode, and the remaining
     * parameters take the defaults declared by the overridden interface method.
     */
    override fun handleEffect(effect: EditableMenuToolbarEffects) {
        when (effect) {
            is EditableMenuToolbarEffects.ShowConfirmDiscardDialog -> showDiscardConfirmationDialog(effect.uiModel)
            EditableMenuToolbarEffects.DisplayOrderConfirmationStep -> showOrderConfirmationStep()
            is EditableMenuToolbarEffects.ShowConfirmMealSelectionDialog -> showConfirmMealSelectionDialog(effect.uiModel)
            is EditableMenuToolbarEffects.ShowSnackBar -> showSnackbar(effect.message)
            EditableMenuToolbarEffects.ScrollToTop -> scrollToTop()
            EditableMenuToolbarEffects.ShowMealChoiceSuccessMessage -> showMealChoiceSuccessMessage()
            is EditableMenuToolbarEffects.ShowPaymentMethodUpdate -> paymentDelegate.openChangePaymentMethodScreen(
                effect.subscriptionId,
                effect.workflow
            )
            is EditableMenuToolbarEffects.ShowAppReviewDialog -> inAppReviewManager.startPlayStoreReviewActivity(
                requireActivity(),
                onSuccess = {},
                onFailure = {}
            )
            is EditableMenuToolbarEffects.ShowAgeVerification -> showAgeVerificationDialog()
            is EditableMenuToolbarEffects.ShowBoxDowngradeConfirmation -> showBoxDowngradeConfirmationDialog(effect.weekId)
            is EditableMenuToolbarEffects.ShowCheckoutFragment ->
                paymentDelegate.openChargeAtMealSelection(effect.weekId, CheckoutRoute.EntryPoint.MEAL_SELECTION)
            is EditableMenuToolbarEffects.ShowMegaAddons -> showAddonsScreen(
                weekId = effect.weekId,
                selectedAddonCategory = effect.selectedAddonCategory,
                selectedAddons = effect.selectedAddons,
                menuDate = "",
                shouldScrollToSelectedCategory = effect.withEditMode
            )
        }
    }

    /**
     * Back presses are handled in priority order: an expanded summary is closed first, then the
     * presenter may leave week-meals mode, and otherwise the toolbar decides. True means the press
     * was consumed.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.editableOrderSummaryView.isExpanded) {
            editableOrderSummaryViewModel.userIntent(EditableOrderSummaryIntent.CloseBasket)
            true
        } else if (myMenuPresenter.onWeekMealsBack()) {
            true
        } else {
            binding.editModeToolbar.onBackPressed()
        }
    }

    /**
     * Every CTA route, from the badge sheet, the inline summary and the confirmation sheet, ends
     * here and starts pre-save verification for this week.
     */
    override fun onEditableOrderSummaryFloatingCTAButtonClick(isOrderConfirmationStep: Boolean) {
        toolbarViewModel.userIntent(
            EditableMenuToolbarIntent.PreSaveVerification.Start(
                weekId,
                isOrderConfirmationStep = isOrderConfirmationStep
            )
        )
    }

    override fun openCustomizationDrawer(recipeId: RecipeId) {
        routeCoordinator.navigateTo(
            CustomizationDrawerRoute(
                recipeId = recipeId.id,
                weekId = recipeId.weekId,
                subscriptionId = recipeId.subscriptionId
            )
        )
    }

    /**
     * Uses the MENU_CONFIRM step, unlike the badge, which opens the same sheet in
     * MENU_EDIT_SELECTION.
     */
    private fun showOrderConfirmationStep() {
        routeCoordinator.navigateTo(
            EditableOrderSummaryBottomSheetDialogRoute(
                launcherStep = EditableOrderSummaryLauncherStep.MENU_CONFIRM,
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onAddCourseClicked = ::goToCourses,
                onAddAddonsClicked = { goToAddons(emptyList()) },
                clickOnCTAButton = { onEditableOrderSummaryFloatingCTAButtonClick(isOrderConfirmationStep = true) }
            )
        )
    }

    /**
     * Only a dismissal by back press is reported to the presenter, for tracking.
     */
    private fun showConfirmMealSelectionDialog(model: ConfirmMealSelectionUiModel) {
        ConfirmMealSelectionDialogFragment.show(
            this,
            model,
            onDismissedWithBackPressAction = { myMenuPresenter.trackOnConfirmMealSelectionClosed() }
        )
    }

    /**
     * An index of -1 means no addons section exists, so nothing is scrolled and Unit is returned;
     * otherwise the delayed smooth scroll is used.
     */
    override fun scrollToAddonsSection(params: AddonsSectionParams) = params.index.takeUnless { it == -1 }?.let { position -> smoothScrollToPosition(position) } ?: Unit

    /**
     * A null menu date is sent as empty; the result comes back through the addonScreen launcher.
     */
    override fun showAddonsScreen(
        weekId: WeekId,
        selectedAddonCategory: String,
        selectedAddons: List<String>,
        menuDate: String?,
        shouldScrollToSelectedCategory: Boolean,
        isEpisodeEditable: Boolean,
        openedFromMenuList: Boolean
    ) {
        addonScreen.launch(
            AddonsParams(
                subscriptionId = weekId.subscriptionId,
                weekId = weekId.id,
                menuDate = menuDate.orEmpty(),
                selectedAddons = AddonsParams.Selection(selectedAddonCategory, selectedAddons),
                shouldScrollToSelectedCategory = shouldScrollToSelectedCategory,
                isEpisodeEditable = isEpisodeEditable,
                openedFromMenuList = openedFromMenuList
            )
        )
    }

    /**
     * Two results also trigger a local action; every result, including those two, is then
     * forwarded to the toolbar view model.
     */
    private fun onAddonActivityResult(result: AddonActivityResult) {
        when (result) {
            AddonActivityResult.AddCourseClicked -> myMenuPresenter.onAddCourseClick()
            AddonActivityResult.WeekUnskipped -> getMyDeliveriesListener()?.onDeliveryUnskipped()
            else -> Unit
        }
        toolbarViewModel.userIntent(EditableMenuToolbarIntent.AddonsScreenResult(weekId, result))
    }

    /**
     * Rebinding is skipped for a model equal to the last one bound; each new view clears the
     * stored model so the fresh tabs get bound.
     */
    override fun bindStickyCollectionTabs(uiModel: CollectionsUiModel) {
        if (uiModel != currentCollectionsUiModel) {
            collectionsViewHolder.onBind(uiModel)
            currentCollectionsUiModel = uiModel
        }
    }

    /**
     * Forces the next bindStickyCollectionTabs call to rebind, even with an unchanged model.
     */
    override fun resetStickyCollectionTabs() {
        currentCollectionsUiModel = null
    }

    override fun isStickyCollectionTabsVisible(): Boolean = binding.viewCollectionTabs.root.isVisible

    /**
     * With the tabs hidden the toolbar is raised; showStickyCollectionTabs flattens it and hides
     * the tabs' own bottom shadow instead.
     */
    override fun hideStickyCollectionTabs() {
        editModeToolbar.elevation = resources.getDimension(R.dimen.elevation_md)
        binding.viewCollectionTabs.root.isVisible = false
    }

    override fun showStickyCollectionTabs() {
        editModeToolbar.elevation = resources.getDimension(R.dimen.elevation_none)
        binding.viewCollectionTabs.viewBottomShadow.isVisible = false
        binding.viewCollectionTabs.root.isVisible = true
    }

    /**
     * Clicking the button sends the same intent as the toolbar CTA.
     */
    override fun showMenuSelectionFunnelButton(uiModel: MenuFloatingCTAButtonUiModel) {
        binding.menuSelectionFunnelButton.bind(uiModel) {
            toolbarViewModel.userIntent(EditableMenuToolbarIntent.OrderConfirmationStep(weekId, false))
        }
    }

    override fun updateStickyPill(uiModel: MenuStickyPillUiModel) {
        binding.stickyPill.bind(uiModel)
    }

    /**
     * Null unless the parent is MyDeliveriesFragment, which makes every parent notification in
     * this class a no-op.
     */
    private fun getMyDeliveriesListener(): MyMenuContract.MyDeliveries.Listener? = (parentFragment as? MyDeliveriesFragment)?.myMenuListener

    override fun onStart() {
        super.onStart()
        // Each onStart adds a new listener; onStop clears every scroll listener on the list, not
        // only this one, so they do not pile up.
        binding.recyclerViewRecipes.addOnScrollListener(
            MyMenuOnScrollListener { recipeId, offset, weekId, readMore ->
                myMenuPresenter.saveRecipeItemOffset(recipeId, offset, weekId, readMore)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Init is sent only after the subscription exists, so the state it produces reaches
        // render.
        toolbarDisposable = bind(toolbarViewModel).also {
            toolbarViewModel.userIntent(EditableMenuToolbarIntent.Init(weekId))
        }
        bindEditableOrderSummary()
    }

    /**
     * Both subscriptions end here; no states or effects are handled while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        toolbarDisposable?.dispose()
        editableOrderSummaryDisposable?.dispose()
    }

    override fun showWalletDrawerScreen(weekId: WeekId) {
        // Requests made before the fragment is resumed are dropped, not queued.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            routeCoordinator.navigateTo(
                WalletDrawerRoute(
                    subscriptionId = weekId.subscriptionId,
                    weekId = weekId.id,
                    resultCallback = {
                        myMenuPresenter.onWalletDrawerDismissed()
                    }
                )
            )
        }
    }

    override fun toggleLegacyBasket(visible: Boolean) = basketBottomSheet.showBasket(visible)

    override fun toggleEditableOrderSummary(visible: Boolean) = binding.editableOrderSummaryView.showBasket(visible)

    /**
     * Sums the heights of whatever sits over the list's bottom. For example, a visible basket adds
     * spacing_lg_2, a visible 40 px pill adds 40, a hidden summary adds 0, and a 56 px button adds
     * 56. The button's height is counted whatever its visibility.
     */
    private fun updateRecyclerViewBottomMargin() {
        val bottomMargin = basketBottomSheet.takeIf { it.isVisible }?.let { resources.getDimensionPixelSize(R.dimen.spacing_lg_2) } ?: 0

        val shippingStripHeight = binding.stickyPill.height.takeIf { binding.stickyPill.isVisible } ?: 0

        val eosBottomMargin = with(binding.editableOrderSummaryView) {
            takeIf { it.isVisible }?.let { resources.getDimensionPixelSize(R.dimen.eos_basket_height) }
        } ?: 0

        val buttonFloatingHeight = binding.menuSelectionFunnelButton.height

        val recyclerViewBottomMargin = bottomMargin + shippingStripHeight + eosBottomMargin + buttonFloatingHeight
        // Padding is set only when it changes, because setPadding triggers another layout; that
        // would fire the root listener again and loop.
        if (recyclerViewBottomMargin != binding.recyclerViewRecipes.paddingBottom) {
            binding.recyclerViewRecipes.setPadding(
                binding.recyclerViewRecipes.paddingLeft,
                binding.recyclerViewRecipes.paddingTop,
                binding.recyclerViewRecipes.paddingRight,
                recyclerViewBottomMargin
            )
        }
    }

    override fun onDestroyView() {
        // Detached before super, while the view still exists.
        basketPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Adds the spacing delegate's item decoration to the list.
        menuViewInterfaceListItemSpacingDelegate.addMenuItemDecoration()
    }

    override fun onStop() {
        super.onStop()
        binding.recyclerViewRecipes.clearOnScrollListeners()
    }

    override fun showAddonSubscriptionDrawer(recipeId: String) {
        // Opens the addons screen with the given id preselected, no category, and marked as opened
        // from the menu list.
        showAddonsScreen(weekId, "", listOf(recipeId), "", openedFromMenuList = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so toolbar and summary state survive a
        // view recreation.
        toolbarViewModel.clear()
        editableOrderSummaryViewModel.clear()
    }

    /**
     * The snackbar's bottom margin is changed only while the basket sheet is collapsed; it is then
     * spacing_lg_2 when the basket is visible, and 0 otherwise.
     */
    fun showSnackbar(message: String) {
        val snackBar = Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_LONG
        )

        if (binding.menuBasketSheet.getBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED) {
            val sbView = snackBar.view
            val params = sbView.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                resources.getDimensionPixelSize(R.dimen.spacing_lg_2).takeIf { basketBottomSheet.isVisible } ?: 0

            )
            sbView.layoutParams = params
        }

        snackBar.show()
    }

    /**
     * Each callback runs at most once, since it is cleared right after being invoked, and the
     * addon scroll runs before the mega-addons screen opens.
     */
    private fun invokeDeeplinkCallbacks() {
        scrollToAddonDeeplinkCallback?.invoke()
        scrollToAddonDeeplinkCallback = null

        openMegaAddonsDeeplinkCallback?.invoke()
        openMegaAddonsDeeplinkCallback = null
    }

    /**
     * The dialog cannot be cancelled. Confirming saves the meal selection for this week, and the
     * second callback does nothing.
     */
    private fun showAgeVerificationDialog() {
        routeCoordinator.navigateTo(
            AgeVerificationDialogRoute(
                AgeVerificationDialogRoute.AgeVerificationFlow.SAVE,
                { toolbarViewModel.userIntent(EditableMenuToolbarIntent.SaveMealSelection(weekId)) },
                { },
                isCancelable = false
            )
        )
    }

    /**
     * On confirmation, verification resumes for the week carried by the effect, which may differ
     * from this fragment's weekId.
     */
    private fun showBoxDowngradeConfirmationDialog(weekId: WeekId) {
        routeCoordinator.navigateTo(
            BoxDowngradeConfirmationDialogRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onConfirmed = {
                    toolbarViewModel.userIntent(
                        EditableMenuToolbarIntent.PreSaveVerification.BoxDowngradeConfirmed(weekId)
                    )
                }
            )
        )
    }

    /**
     * An EMPTY model opens no sheet.
     */
    private fun showHelloShareFreebieBottomSheet(helloShareSliderUiModel: HelloShareSliderUiModel) {
        if (helloShareSliderUiModel != HelloShareSliderUiModel.EMPTY) {
            HelloShareBottomSheetFragment.show(childFragmentManager, weekId.subscriptionId, helloShareSliderUiModel)
        }
    }

    companion object {

        private const val DELIVERY_DATE_ID_KEY = "delivery_date_id"
        private const val SUBSCRIPTION_ID_KEY = "subscription_id"

        /**
         * Creates the fragment with the two arguments that parseWeekIdFromArguments reads back.
         */
        fun getInstance(deliveryDateId: String, subscriptionId: String) = MyMenuFragment().apply {
            arguments = bundleOf(DELIVERY_DATE_ID_KEY to deliveryDateId, SUBSCRIPTION_ID_KEY to subscriptionId)
        }

        /**
         * Builds the presenter's input from the same arguments that the lazy weekId uses.
         */
        fun MyMenuFragment.parseInputParams(): MyMenuPresenter.InputParams {
            val weekId = parseWeekIdFromArguments(this)
            return MyMenuPresenter.InputParams(weekId.subscriptionId, weekId.id)
        }

        /**
         * Throws when the arguments or the delivery date id are missing; a missing subscription id
         * falls back to the default passed to getString.
         */
        private fun parseWeekIdFromArguments(fragment: MyMenuFragment): WeekId {
            val arguments = fragment.requireArguments()
            val weekId = requireNotNull(arguments.getString(DELIVERY_DATE_ID_KEY))
            val subscriptionId = requireNotNull(arguments.getString(SUBSCRIPTION_ID_KEY, ""))
            return WeekId(weekId, subscriptionId)
        }
    }
}
