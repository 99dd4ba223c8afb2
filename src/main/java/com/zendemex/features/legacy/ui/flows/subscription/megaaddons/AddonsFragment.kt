/*
 * Shows a subscription week's add-ons as a fragment that draws state from an injected view model
 * and reacts to one-off effects. Taps on list rows, tabs, toolbar, feedback bars, toasts and
 * dialogs become intents sent through viewModel.userIntent. render() rebuilds the list, loading
 * layers, floating buttons and the selected tab, while handleEffect() opens routes, dialogs,
 * tooltips and toasts. A category tab bar and a vertical RecyclerView are kept in step: tab taps
 * ask the model to scroll the list, and list scrolling reports the visible range so the model can
 * choose the tab to select. Input parameters come from a parcelable placed in the arguments by
 * newInstance, and results go back to the host activity through setResult before finish.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.google.android.material.tabs.TabLayout
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreDismissUnpauseDrawerTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreKeepShoppingTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreViewCartTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.SuccessfulUnskipDialog
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.design.component.LegacyZestFeedbackBarView
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.extensions.toColor
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FMegaAddonsBinding
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter.AddonAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter.AddonCategoryAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter.AddonCategoryDividerAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter.AddonCategoryWhiteDividerAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter.AddonPriceDropCommunicationPillAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.adapter.AddonsAdapter
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.MinimumCoursesFeedbackBarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ShowFeedbackModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.AppBarStateChangedListener
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui.CarouselTabView
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.view.AddonsParams
import com.zendemex.food.addonssubscription.AddonSubscriptionFooterFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.analytics.Screen
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.domain.components.BelowMinimumMealsBannerDisplayEventKey
import com.zendemex.food.autosave.api.domain.components.ErrorShoppingActionsToastClickedEventKey
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsOnboardingCTAClickEventKey
import com.zendemex.food.autosave.api.domain.components.SuccessShoppingActionsToastClickedEventKey
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.autosave.onboarding.api.AutoSaveOnboardFeature
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.legacy.mvp.BaseActivity
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.navigation.Route
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.AgeVerificationDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.route.PaymentUnskipVerificationRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields below when the fragment attaches. While resumed, the fragment is
 * also the activity's back-press listener. It reports ScreenSource.ADDONS and builds its WeekId
 * from the same arguments bundle that feeds the initial load intent.
 */
@AndroidEntryPoint
class AddonsFragment :
    Hilt_AddonsFragment(R.layout.f_mega_addons),
    BaseActivity.OnBackPressedListener,
    ScreenSourceProvider,
    MviView<AddonsState, AddonsEffect>,
    WeekIdProvider {

    /**
     * Handed to the confirmation toast view in onViewCreated, together with the click handler that
     * opens the editable order summary.
     */
    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    /**
     * Used only when the model emits OpensAddonSubscriptionDrawer; its callbacks show a toast or
     * open the order summary for the effect's week.
     */
    @Inject
    lateinit var addonSubscriptionFooterFeature: AddonSubscriptionFooterFeature

    /**
     * Used only for the HandleQuantityStepperOnAddonsSubscription effect, which passes the addon
     * and the screen name "Menu Addons".
     */
    @Inject
    lateinit var addonSubscriptionQuantityChangeFeature: AddonSubscriptionQuantityChangeFeature

    /**
     * Started on ShowAutoSaveOnboardingDialog; its completion callback only sends an analytics
     * intent.
     */
    @Inject
    lateinit var autoSaveOnboardFeature: AutoSaveOnboardFeature

    /**
     * Shown through childFragmentManager, so the dialog's life is tied to this fragment rather
     * than to the activity.
     */
    @Inject
    lateinit var successfulUnskipDialog: SuccessfulUnskipDialog

    /**
     * Receives every user intent from this screen. It is bound in onViewCreated and cleared in
     * onDestroy, not when the view is destroyed.
     */
    @Inject
    lateinit var viewModel: AddonsViewModel

    /**
     * Every route opens through navigateTo below, which clears the confirmation toast first.
     */
    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Loads the images inside each CarouselTabView built in createTabs.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Its timeInMillis value goes to AddonAdapterDelegate, which receives the row click listeners
     * in the same constructor call.
     */
    @Inject
    lateinit var debounceDelay: AutoSaveDebounceDelay

    /**
     * Registered on the app bar in createTabs. Its currentState decides whether unselected tabs
     * use the highlighted background (see getTabBackgroundColor).
     */
    private val appBarStateChangedListener = AppBarStateChangedListener()
    /**
     * Bound lazily to the fragment's view, so it can only be used between onViewCreated and the
     * destruction of the view.
     */
    private val binding by viewBinding(FMegaAddonsBinding::bind)
    /**
     * Assigned in initRecyclerView. render(), the visibility reporter and the tooltip lookups all
     * read it, so it must exist before the first state arrives.
     */
    private lateinit var adapter: AddonsAdapter
    /**
     * Holds the isEditMode flag of the most recently rendered state.
     */
    private var isEditMode = false

    /**
     * Created in initRecyclerView. The click listeners and the scroll helpers query it for visible
     * positions.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Turns tab taps into intents. selectCategoryInAnchorBar removes it while it selects a tab
     * itself, so a selection made by the model is not sent back to the model as a user selection.
     */
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        // Replaces every scroll listener on the list with the idle listener. Visible positions
        // passed during the scroll that follows a tap are therefore not reported, and reporting
        // resumes once the list comes to rest.
        private fun addRecyclerViewIdleScrollListener() {
            binding.recyclerViewAddons.apply {
                clearOnScrollListeners()
                addOnScrollListener(recyclerViewIdleScrollListener)
            }
        }

        // A reselected tab does not change the selection. It still sends the category with
        // reSelection = true so the model can scroll to that category again.
        override fun onTabReselected(tab: TabLayout.Tab) {
            addRecyclerViewIdleScrollListener()
            viewModel.userIntent(
                AddonsIntents.OnAddonCategorySelected(
                    selectedCategory = tab.text.toString(),
                    reSelection = true
                )
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        // A new selection pauses visibility reporting, recolours every tab for the new selection,
        // and then sends the selection and its analytics intents via tabSelected.
        override fun onTabSelected(tab: TabLayout.Tab) {
            addRecyclerViewIdleScrollListener()
            updateTabBackgrounds()
            tabSelected(tab.text.toString())
        }
    }

    /**
     * Waits for the list to stop moving and then restores the visibility listener. It swaps itself
     * out, so it fires at most once per tab tap.
     */
    private val recyclerViewIdleScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the idle state matters here; drag and settling states leave the idle listener
            // in place.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.recyclerViewAddons.apply {
                    clearOnScrollListeners()
                    addOnScrollListener(recyclerViewScrollListener)
                }
            }
        }
    }

    /**
     * The default listener, attached in initRecyclerView. Every scroll callback reports the
     * current visible range to the model.
     */
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            notifyRecyclerViewItemVisibility()
        }
    }

    /**
     * The row position passed by the adapter is ignored; the model only needs the addon.
     */
    private val onShowDetailsClickListener: (AddonUiModel.AddonRecipe, Int) -> Unit = { addon, _ ->
        viewModel.userIntent(AddonsIntents.ShowAddonDetails(addon))
    }

    /**
     * Sends the first visible adapter position along with the addon, so the model knows where the
     * list stood when the quantity changed.
     */
    private val onIncreaseClickListener: (AddonUiModel.AddonRecipe) -> Unit = {
        viewModel.userIntent(
            AddonsIntents.IncreaseQuantity(
                it,
                layoutManager.findFirstVisibleItemPosition()
            )
        )
    }

    /**
     * Sends exactly the same intent as the increase listener, so adding a first unit and
     * increasing from the stepper are handled alike by the model.
     */
    private val onAddClickListener: (AddonUiModel.AddonRecipe) -> Unit = {
        viewModel.userIntent(
            AddonsIntents.IncreaseQuantity(
                it,
                layoutManager.findFirstVisibleItemPosition()
            )
        )
    }

    /**
     * Unlike increase, a decrease carries no list position.
     */
    private val onDecreaseClickListener: (AddonUiModel.AddonRecipe) -> Unit = {
        viewModel.userIntent(AddonsIntents.DecreaseQuantity(it))
    }

    private val onCloseCommunicationPillClickListener: () -> Unit = {
        viewModel.userIntent(AddonsIntents.ClosedPriceDropCommunicationPill)
    }
    /**
     * Receives the recipe id of the row whose subscription control was tapped.
     */
    private val onSubscriptionClickListener: (String) -> Unit = { recipeId ->
        viewModel.userIntent(SubscribeOrSkipUnsubscribe(recipeId))
    }

    /**
     * Order matters here: the toolbar and the list are set up before the view model is bound, and
     * the load intent is sent only after binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The warning bar's button leaves the screen with AddCourseClicked, the same result as the
        // sticky pill and the order summary's add-course callback.
        binding.feedbackBarWarning.buttonClick = {
            closeScreen(AddonActivityResult.AddCourseClicked)
        }

        setupActivityToolbar()
        // The adapter and the layout manager are lateinit. Binding before this call would make
        // render() fail with an uninitialized-property error if a state is delivered straight
        // away.
        initRecyclerView()
        // bind returns a disposable that is kept and released later by disposeLater.
        bind(viewModel).disposeLater()

        binding.fabScrollToTop.setOnClickListener {
            // Position 0 counts as the first element, so the app bar also expands when nested
            // scrolling is enabled.
            scrollToAddonPosition(0, true)
        }

        // Built once. It throws if the arguments lack params or a subscription id, and its week
        // and subscriptionId are reused by the badge and toast click handlers below.
        val createLoadDataIntent = createLoadDataIntent()

        viewModel.userIntent(createLoadDataIntent)
        setOnEditableOrderSummaryBadgeClicked(createLoadDataIntent.week, createLoadDataIntent.subscriptionId)

        // Every layout pass of the root re-checks the list's bottom padding, so it follows any
        // change in the floating view's height.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateRecyclerViewBottomMargin()
        }

        // The toast's click sends a success or error analytics key depending on which kind of
        // toast is shown, then opens the editable order summary for the loaded week.
        binding.confirmationToast.bind(confirmationToastProvider) {
            if (binding.confirmationToast.isSuccess()) {
                viewModel.userIntent(AddonsIntents.Analytics.AutoSave(SuccessShoppingActionsToastClickedEventKey))
            } else {
                viewModel.userIntent(AddonsIntents.Analytics.AutoSave(ErrorShoppingActionsToastClickedEventKey))
            }

            openEditableOrderSummary(week = createLoadDataIntent.week, subscriptionId = createLoadDataIntent.subscriptionId)
        }

        // closeScreen only schedules finish(), so the analytics intent that follows still reaches
        // the view model.
        binding.topStickyPill.onClick = {
            closeScreen(AddonActivityResult.AddCourseClicked)
            viewModel.userIntent(AddonsIntents.Analytics.ActionsHeaderBannerClick)
        }

        binding.unSkipStoreButton.setOnClickListener { viewModel.userIntent(AddonsIntents.UnskipWeekFromSkippedStore) }
    }

    /**
     * Only the bottom margin changes; the left, top and right margins are copied unchanged.
     * Reassigning layoutParams makes the button lay out again.
     */
    private fun updateFabMargin(margin: Int) {
        val params = binding.fabScrollToTop.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin)
        binding.fabScrollToTop.layoutParams = params
    }

    /**
     * The list's bottom padding is set to match the floating view's height, so the last rows can
     * scroll clear of it. For example, a floating view 120 px tall gives a bottom padding of 120
     * px.
     */
    private fun updateRecyclerViewBottomMargin() {
        val bottomPaddingToAdd = binding.floatingView.height

        // setPadding triggers another layout pass, which calls this again through the root's
        // layout listener. Returning when the padding already matches ends that cycle.
        if (bottomPaddingToAdd == binding.recyclerViewAddons.paddingBottom) return

        binding.recyclerViewAddons.setPadding(
            binding.recyclerViewAddons.paddingLeft,
            binding.recyclerViewAddons.paddingTop,
            binding.recyclerViewAddons.paddingRight,
            bottomPaddingToAdd
        )
    }

    /**
     * The badge opens the same order summary as the toast, using the week and subscription of the
     * initial load.
     */
    private fun setOnEditableOrderSummaryBadgeClicked(week: String, subscriptionId: String) {
        binding.selectedItemsBadgeView.setOnBadgeClicked {
            openEditableOrderSummary(week, subscriptionId)
        }
    }

    /**
     * The sheet's callbacks map back to this screen. Adding add-ons switches the model to edit
     * mode before asking it to add, the CTA runs the save verification, and both discarding and
     * adding a course close the screen with their own result.
     */
    private fun openEditableOrderSummary(week: String, subscriptionId: String) {
        navigateTo(
            EditableOrderSummaryBottomSheetDialogRoute(
                launcherStep = EditableOrderSummaryLauncherStep.MARKET_EDIT_SELECTION,
                weekId = week,
                subscriptionId = subscriptionId,
                onAddCourseClicked = { closeScreen(AddonActivityResult.AddCourseClicked) },
                onAddAddonsClicked = {
                    viewModel.userIntent(AddonsIntents.SetEditMode)
                    viewModel.userIntent(AddonsIntents.AddAddonFromEditableOrderSummary)
                },
                clickOnCTAButton = { viewModel.userIntent(AddonsIntents.SaveMealSelectionVerification) },
                onDiscardChanges = { closeScreen(AddonActivityResult.DiscardSelection) }
            )
        )
    }

    /**
     * Clears the view model when the fragment is destroyed, not when only its view is destroyed.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Returns no presenter; this screen is driven by the view model, not by an MVP presenter.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * The back listener is registered only while resumed, and the cast means the host activity has
     * to be a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setOnBackPressedListener(this)
    }

    override fun onPause() {
        (activity as BaseActivity).setOnBackPressedListener(null)
        super.onPause()
    }

    /**
     * Always reports the back press as handled. Leaving the screen is up to whatever effect the
     * model emits for OnBackButtonPressed.
     */
    override fun doBack(): Boolean {
        backButtonPressed()
        return true
    }

    /**
     * Applies a full state. Every call replaces the list models, the floating buttons, the
     * selected tab and the scroll-to-top button.
     */
    override fun render(state: AddonsState) {
        isEditMode = state.isEditMode
        binding.selectedItemsBadgeView.isEnabled = state.isInteractionsEnabled

        // The progress view and the top layer both follow isLoading, so the top layer is only laid
        // out while loading.
        binding.progressView.isVisible = state.isLoading
        binding.addonsTopLayer.isGone = !state.isLoading
        showMenuFloatingButton(state.menuFloatingCTAButtonUiModel)
        // The whole item list is handed to the adapter on each render.
        adapter.setModels(state.items)
        // Does nothing for NO_POSITION or for a tab that is already selected.
        selectCategoryInAnchorBar(state.selectedCategoryPosition)
        updateFabState(state.fabState)
        bindUnSkipStoreButton(state.unskipFloatingButtonUiModel)
    }

    /**
     * Handles one-off effects from the model. Effect types with no branch fall into else and are
     * ignored.
     */
    @Suppress("LongMethod")
    override fun handleEffect(effect: AddonsEffect) {
        when (effect) {
            is AddonsEffect.DisplayAddonsCategories -> createTabs(effect.categories)
            is AddonsEffect.ShowRecipePreview -> openRecipePreview(effect.previewParams)
            is AddonsEffect.ScrollToCategoryInList -> scrollToCategoryInList(
                effect.categoryPosition,
                effect.animated
            )

            is AddonsEffect.ShowTooltipLimit -> showTooltipLimit(effect)
            is AddonsEffect.CloseAddonsScreen -> closeScreen(effect.result)
            is AddonsEffect.ShowConfirmationDecreaseSoldOut -> showConfirmationDecreaseSoldOutEvent(effect.action)
            is AddonsEffect.UpdateToolbar -> updateToolbarEvent(effect.toolbarUiModel)
            is AddonsEffect.ScrollToAddonPosition -> scrollToAddonPosition(effect.position, effect.animated)
            is AddonsEffect.ShowSuccessfulVoucherApplied -> showSuccessfullyAppliedVoucherMessage(effect.uiModel)
            is AddonsEffect.ShowErrorWhenApplyingVoucher -> showFeedbackbarError(effect.uiModel)
            is AddonsEffect.ShowAgeVerificationDialog -> showAgeVerificationDialog()
            is AddonsEffect.ShowSelectionAgeVerificationDialog -> showSelectionAgeVerificationDialog(effect.recipeId)
            is AddonsEffect.ShowGenericError -> showFeedbackbarError(effect.uiModel)
            is AddonsEffect.ShowEditableOrderSummaryMinRequiredMeals -> showMinRequiredMealsFeedback(effect.uiModel)
            is AddonsEffect.ShowBelowMinimumMealsMessage -> {
                // Only the Visible pill model shows the pill, but bind is called for every model
                // so the pill view always receives the latest one.
                val shouldDisplay = effect.uiModel is MenuStickyPillUiModel.Visible

                binding.topStickyPill.isVisible = shouldDisplay
                binding.topStickyPill.bind(effect.uiModel)

                if (shouldDisplay) {
                    // The display analytics fire each time a visible banner effect arrives, not
                    // only the first time.
                    viewModel.userIntent(AddonsIntents.Analytics.AutoSave(BelowMinimumMealsBannerDisplayEventKey))
                }
            }

            is AddonsEffect.OpensAddonSubscriptionDrawer -> addonSubscriptionFooterFeature.onFooterClick(
                weekId = WeekId(effect.weekId, effect.subscriptionId),
                recipeId = effect.recipeId,
                addonSubscriptionStatus = effect.addonSubscriptionStatus,
                onItemSaved = { binding.confirmationToast.showConfirmationToast(effect.confirmationToastUiModel) },
                onViewCartClicked = { openEditableOrderSummary(effect.weekId, effect.subscriptionId) },
                screenName = "Menu Addons"
            )

            is AddonsEffect.ShowAddonSubscriptionCheckboxToolTip ->
                showAddonSubscriptionCheckboxTooltip(effect.message, effect.recipeId)

            is AddonsEffect.ShowAddonUnsubscribedWarningPill ->
                showAddonUnsubscribedWarningPill(effect.recipeId, effect.message)

            is AddonsEffect.ConfirmationToast -> binding.confirmationToast.showConfirmationToast(effect.uiModel)

            is AddonsEffect.HandleQuantityStepperOnAddonsSubscription ->
                addonSubscriptionQuantityChangeFeature.onQuantityChanged(
                    effect.addon,
                    "Menu Addons",
                    onItemSaved = { binding.confirmationToast.showConfirmationToast(effect.confirmationToastUiModel) },
                    onViewCartClicked = { openEditableOrderSummary(effect.addon.weekId, effect.addon.subscriptionId) }
                )

            is AddonsEffect.ShowPaymentChangeScreen -> showPaymentChangeScreen(
                subscriptionId = effect.subscriptionId,
                workflow = effect.workflow
            )

            is AddonsEffect.ShowAutoSaveOnboardingDialog -> autoSaveOnboardFeature.start {
                // The onboarding's completion callback only records the CTA click; it opens
                // nothing.
                viewModel.userIntent(AddonsIntents.Analytics.AutoSave(ShoppingActionsOnboardingCTAClickEventKey))
            }

            is AddonsEffect.ShowUnskipSuccessDialog -> showSuccessfulUnskipDialog(
                effect.successfulUnskipUiModel,
                effect.weekId,
                effect.subscriptionId
            )

            else -> Unit
        }
    }

    /**
     * The message is parsed as HTML in legacy mode and wrapped in a SpannableString. The bar uses
     * the error style with no icon, and close visibility, accessibility text and auto-hide come
     * from the model.
     */
    private fun showFeedbackbarError(uiModel: ShowFeedbackModel) {
        binding.feedbackBarAddons.bindAndShow(
            LegacyZestFeedbackBarView.UiModel(
                message = SpannableString(HtmlCompat.fromHtml(uiModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)),
                style = LegacyZestFeedbackBarView.Style.Error,
                isCloseVisible = uiModel.showCloseButton,
                closeIconAccessibility = uiModel.closeButtonAccessibility,
                autoHide = uiModel.autoHide
            )
        )
    }

    /**
     * Same as the error bar, but with the success style and the filled tag icon.
     */
    private fun showSuccessfullyAppliedVoucherMessage(uiModel: ShowFeedbackModel) {
        binding.feedbackBarAddons.bindAndShow(
            LegacyZestFeedbackBarView.UiModel(
                message = SpannableString(HtmlCompat.fromHtml(uiModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)),
                style = LegacyZestFeedbackBarView.Style.Success,
                icon = R.drawable.ic_tag_filled,
                isCloseVisible = uiModel.showCloseButton,
                closeIconAccessibility = uiModel.closeButtonAccessibility,
                autoHide = uiModel.autoHide
            )
        )
    }

    // Sets the text and style, hiding the view when there is nothing to show
    private fun TextView.applyText(text: String?, textAppearance: Int) {
        // setTextAppearance runs on every call, so any earlier text style on the view is replaced.
        this.text = text
        setTextAppearance(textAppearance)
        isVisible = !text.isNullOrBlank()
    }

    /**
     * The badge is hidden exactly when its model equals SelectedItemsBadgeUiModel.EMPTY.
     */
    private fun bindEditableOrderSummaryBadge(toolbarUiModel: ToolbarUiModel) {
        binding.selectedItemsBadgeView.apply {
            bind(toolbarUiModel.selectedItemsBadge)
            isVisible = toolbarUiModel.selectedItemsBadge != SelectedItemsBadgeUiModel.EMPTY
        }
    }

    private fun hideSkippedToolbarLayout() {
        binding.toolbarButtonUnskip.isVisible = false
    }

    /**
     * A null model makes the warning bar invisible, not gone, so it keeps its space in the layout.
     */
    private fun showMinRequiredMealsFeedback(uiModel: MinimumCoursesFeedbackBarUiModel?) {
        if (uiModel != null) {
            binding.feedbackBarWarning.isVisible = true
            binding.feedbackBarWarning.show(
                feedbackBarConfiguration = uiModel.zestFeedbackBarStyle,
                messageText = uiModel.messageText,
                buttonText = uiModel.buttonText,
            )
        } else {
            binding.feedbackBarWarning.isInvisible = true
        }
    }

    /**
     * The ids in the effect are compared with adapter positions. The first one inside the visible
     * range gets the tooltip. For example, with rows 4 to 9 visible and ids [2, 6, 8], the tooltip
     * goes to row 6. If no id is visible, nothing is shown.
     */
    private fun showTooltipLimit(showTooltipLimit: AddonsEffect.ShowTooltipLimit) {
        val (ids, text) = showTooltipLimit

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val latestVisible = layoutManager.findLastVisibleItemPosition()

        val index = ids.firstOrNull { it in firstVisible..latestVisible }

        if (index != null) {
            getViewHolder(index)?.showTooltip(
                SelectionTooltipUiModel(
                    text = text,
                    alignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT
                )
            )
        }
    }

    /**
     * Builds the toolbar for a skipped week. The Toolbar's own title is cleared and the custom
     * title and subtitle views are filled instead.
     */
    private fun displaySkippedToolbarLayout(toolbarUiModel: ToolbarUiModel) = with(binding) {
        clearTitleAndSubTitleInToolbar()

        // Sets up the activity toolbar again on each update, as the default layout does.
        with(requireActivity() as AddonsActivity) { setUpToolbar() }

        toolbarButtonUnskip.run {
            // The unskip button is shown unless the model asks to hide it.
            isVisible = toolbarUiModel.hideUnskipButton.not()
        }
        // The title is assigned directly, so unlike the subtitle it is not hidden when blank.
        toolbarTextViewTitle.text = toolbarUiModel.title
        toolbarTextViewSubTitle.applyText(
            text = toolbarUiModel.subtitle,
            textAppearance = R.style.MegaAddonsToolbarSubtitle
        )

        // Only the Default model wires up the unskip button's text and click; the SkippedStore
        // model only changes the navigation icon.
        when (toolbarUiModel) {
            is ToolbarUiModel.Default -> {
                toolbarButtonUnskip.text = toolbarUiModel.unskipButtonText
                toolbarButtonUnskip.setOnClickListener {
                    viewModel.userIntent(AddonsIntents.OnUnskipWeekClick)
                }
            }

            is ToolbarUiModel.SkippedStore -> {
                toolbar.setNavigationIcon(toolbarUiModel.backNavigationIcon)
            }
        }
    }

    /**
     * Each dialog callback records its own skipped-store event for this week and subscription,
     * with the screen set to EDIT_MARKET_SELECTION. Only "view cart" also navigates, opening the
     * order summary.
     */
    private fun showSuccessfulUnskipDialog(successfulUnskipUiModel: SuccessfulUnskipUiModel, weekId: String, subscriptionId: String) {
        successfulUnskipDialog.invoke(
            fragmentManager = childFragmentManager,
            model = successfulUnskipUiModel,
            onViewCartClicked = {
                trackSkippedStoreEvent(
                    SkippedStoreViewCartTrackingEvent(
                        subscriptionId = subscriptionId,
                        weekId = weekId,
                        screen = Screen.EDIT_MARKET_SELECTION
                    )
                )

                openEditableOrderSummary(weekId, subscriptionId)
            },
            onKeepShoppingClicked = {
                trackSkippedStoreEvent(
                    SkippedStoreKeepShoppingTrackingEvent(
                        subscriptionId = subscriptionId,
                        weekId = weekId,
                        screen = Screen.EDIT_MARKET_SELECTION
                    )
                )
            },
            onDismiss = {
                trackSkippedStoreEvent(
                    SkippedStoreDismissUnpauseDrawerTrackingEvent(
                        subscriptionId = subscriptionId,
                        weekId = weekId,
                        screen = Screen.EDIT_MARKET_SELECTION
                    )
                )
            }
        )
    }

    /**
     * Tracking goes through the view model as an intent instead of being sent from the view.
     */
    private fun trackSkippedStoreEvent(trackingEvent: SkippedStoreTrackingEvent<*>) {
        viewModel.userIntent(AddonsIntents.Analytics.SkippedStoreEvent(trackingEvent))
    }

    /**
     * Hides the action bar's own title, since custom text views carry it. The up icon stays hidden
     * until the first toolbar update shows it.
     */
    private fun setupActivityToolbar() = with(requireActivity() as AddonsActivity) {
        setUpToolbar()
        supportActionBar?.setDisplayShowTitleEnabled(false)
        showToolbarNavigationIcon(false)
    }

    /**
     * Empties the Toolbar's built-in title and subtitle so they cannot show next to the custom
     * text views.
     */
    private fun clearTitleAndSubTitleInToolbar() = with(binding.toolbar) {
        title = ""
        subtitle = ""
    }

    /**
     * Builds the toolbar for a normal week. It hides the unskip button left over from a skipped
     * layout before filling the title, subtitle, navigation and badge.
     */
    private fun displayDefaultToolbarLayout(toolbarUiModel: ToolbarUiModel) = with(binding) {
        hideSkippedToolbarLayout()
        clearTitleAndSubTitleInToolbar()

        with(requireActivity() as AddonsActivity) { setUpToolbar() }

        toolbarTextViewTitle.applyText(
            text = toolbarUiModel.title,
            textAppearance = R.style.MegaAddonsToolbarTitle
        )
        toolbarTextViewSubTitle.applyText(
            text = toolbarUiModel.subtitle,
            textAppearance = R.style.MegaAddonsToolbarSubtitle
        )
        // The toolbar's navigation click takes the same path as the system back button.
        toolbar.setNavigationOnClickListener { backButtonPressed() }
        toolbar.setNavigationContentDescription(toolbarUiModel.navigationButtonAccessibility)

        bindEditableOrderSummaryBadge(toolbarUiModel)
    }

    private fun initRecyclerView() {
        // The adapter is assembled from five row delegates. Only the addon rows and the price-drop
        // pill receive click listeners from this fragment.
        adapter = AddonsAdapter(
            AddonCategoryAdapterDelegate(),
            AddonAdapterDelegate(
                debounceDelay.timeInMillis,
                onShowDetailsClickListener,
                onIncreaseClickListener,
                onAddClickListener,
                onDecreaseClickListener,
                onSubscriptionClickListener
            ),
            AddonCategoryDividerAdapterDelegate(),
            AddonCategoryWhiteDividerAdapterDelegate(),
            AddonPriceDropCommunicationPillAdapterDelegate(onCloseCommunicationPillClickListener)
        )

        // A vertical, non-reversed layout. Positions grow downward, which the scroll helpers and
        // the visibility reporter rely on.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The item decoration spaces rows by spacing_sm_2, the same dimension used for the addon
        // scroll offset and the scroll-to-top button's margin.
        val divSmallerHeight = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        val decoration = AddonsItemDecoration(divSmallerHeight)

        binding.recyclerViewAddons.layoutManager = layoutManager
        binding.recyclerViewAddons.adapter = adapter
        // The visibility listener is attached from the start; tab taps later swap it out and back
        // in.
        binding.recyclerViewAddons.addOnScrollListener(recyclerViewScrollListener)
        binding.recyclerViewAddons.addItemDecoration(decoration)
    }

    /**
     * Reads the params stored by newInstance. Missing params or a null subscription id throw
     * IllegalArgumentException. isAddonUpdateFromViewMode is true whenever addon ids were
     * preselected; for example ["a1"] gives true and an empty list gives false.
     */
    private fun createLoadDataIntent(): AddonsIntents.LoadData.Initial {
        val params = requireNotNull(arguments).getParcelable<AddonsParams>("BUNDLE_ADDONS_PARAMS")
        val subscriptionId = params?.subscriptionId
        if (params == null || subscriptionId == null) throw IllegalArgumentException("subscriptionId is needed")

        return AddonsIntents.LoadData.Initial(
            subscriptionId = subscriptionId,
            week = params.week,
            selectedCategory = params.selection.addonCategory,
            selectedAddons = params.selection.addonIds,
            isAddonUpdateFromViewMode = params.selection.addonIds.isNotEmpty(),
            addonIdFromDeeplink = params.addonIdFromDeeplink,
            isEditMode = params.isEditMode,
            openedByEditableOrderSummary = params.launchedFromEditableOrderSummary
        )
    }

    /**
     * The floating CTA's click always starts the save verification, whatever model is bound.
     */
    private fun showMenuFloatingButton(menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel) {
        binding.menuSelectionFunnelButton.bind(menuFloatingCTAButtonUiModel) {
            viewModel.userIntent(AddonsIntents.SaveMealSelectionVerification)
        }
    }

    /**
     * Builds one tab per category. Each tab gets a CarouselTabView as its custom view and the
     * category title as its text, and that text is what the listener later sends as the category
     * key.
     */
    private fun createTabs(categories: List<AddonUiModel.AnchorBarCategory>) {
        with(binding) {
            appbarLayoutAddons.addOnOffsetChangedListener(
                AddonsAnchorCarouselOffsetListener(tabLayoutAddonGroups, tabSelectionListener)
            )
            // The app bar's state is tracked so tab backgrounds can depend on whether it is
            // expanded.
            binding.appbarLayoutAddons.addOnOffsetChangedListener(appBarStateChangedListener)

            binding.tabLayoutAddonGroups.isSmoothScrollingEnabled = true
            binding.tabLayoutAddonGroups.setSelectedTabIndicatorColor(
                ContextCompat.getColor(requireContext(), R.color.neutral_100)
            )
            categories.forEachIndexed { _, category ->
                binding.tabLayoutAddonGroups.newTab().run {
                    customView = CarouselTabView(requireContext()).apply {
                        bind(category, imageLoader)
                    }
                    text = category.title
                    // The second argument selects the tab as it is added. The selection listener
                    // is attached only after the loop, so these initial selections send no
                    // intents.
                    binding.tabLayoutAddonGroups.addTab(this, category.isSelected)
                }
            }
        }
        // Margins are adjusted after every tab exists, because the loop inside works over
        // tabCount.
        addTabMargins()
        binding.tabLayoutAddonGroups.addOnTabSelectedListener(tabSelectionListener)
    }

    /**
     * The first child of the TabLayout holds the tab views. Each tab gets a negative left margin
     * of one spacing_xs and a negative right margin of three, pulling the tabs together. For
     * example, at 4 px that gives margins of -4 and -12.
     */
    private fun addTabMargins() {
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_xs)
        val slidingTabsContainer: ViewGroup? = binding.tabLayoutAddonGroups.getChildAt(0) as? ViewGroup

        repeat(binding.tabLayoutAddonGroups.tabCount) { tabIndex ->
            slidingTabsContainer?.getChildAt(tabIndex)?.run {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(-margin, 0, -margin * 3, 0)
                }
                requestLayout()
            }
        }
    }

    /**
     * The SCROLLED and EDIT_MODE states both show the button with the same bottom margin; HIDDEN
     * hides it.
     */
    private fun updateFabState(fabState: AddonsFabState) {
        when (fabState) {
            AddonsFabState.HIDDEN -> binding.fabScrollToTop.hide()
            AddonsFabState.SCROLLED -> {
                binding.fabScrollToTop.show()
                updateFabMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
            }

            AddonsFabState.EDIT_MODE -> {
                binding.fabScrollToTop.show()
                updateFabMargin(resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
            }
        }
    }

    private fun bindUnSkipStoreButton(floatingButtonUiModel: UnskipFloatingButtonUiModel) =
        binding.unSkipStoreButton.bind(floatingButtonUiModel)

    /**
     * The preview's "view cart" opens the order summary using the preview's delivery date id as
     * the week.
     */
    private fun openRecipePreview(params: AddonPreviewParams) {
        navigateTo(
            RecipePreviewFragmentRoute(
                params.deliveryDateId,
                params.recipeId,
                params.subscriptionId,
                params.recipePreviewFooterType,
                RecipePreviewFragmentRoute.Source.ADDONS,
                onViewCartClicked = { openEditableOrderSummary(params.deliveryDateId, params.subscriptionId) }
            )
        )
    }

    /**
     * Sold-out decreases need confirmation in a dialog before the model receives the decrease.
     */
    private fun showConfirmationDecreaseSoldOutEvent(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        openSoldOutDialog(action)
    }

    private fun openSoldOutDialog(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        navigateTo(
            SoldOutConfirmationDialogRoute(
                actionToConfirm = action
            ) {
                // Runs only when the dialog confirms. The model then gets the recipe id of the
                // action that was confirmed.
                viewModel.userIntent(AddonsIntents.ConfirmedDecreaseSoldOutItem(action.recipeId))
            }
        )
    }

    /**
     * The up icon is shown on every toolbar update, and the skipped-week flag decides which layout
     * fills the toolbar.
     */
    private fun updateToolbarEvent(toolbarUiModel: ToolbarUiModel) {
        showToolbarNavigationIcon(true)
        if (toolbarUiModel.isSkippedWeek) {
            displaySkippedToolbarLayout(toolbarUiModel)
        } else {
            displayDefaultToolbarLayout(toolbarUiModel)
        }
    }

    /**
     * Age check before saving: confirming saves the meal selection, and declining does nothing.
     */
    private fun showAgeVerificationDialog() {
        dialogAgeVerification(
            positive = { viewModel.userIntent(AddonsIntents.SaveMealSelection) },
            negative = {},
            ageVerificationFlow = AgeVerificationDialogRoute.AgeVerificationFlow.SAVE
        )
    }

    /**
     * The workflow is passed to the route as its value, not as the workflow object.
     */
    private fun showPaymentChangeScreen(subscriptionId: String, workflow: ChangePaymentMethodWorkflow) =
        navigateTo(
            PaymentUnskipVerificationRoute(
                subscriptionId = subscriptionId,
                workflow = workflow.value
            )
        )

    /**
     * Age check before adding an addon. Confirming records a verified session and then asks the
     * model to add the recipe; declining only records an unverified session.
     */
    private fun showSelectionAgeVerificationDialog(recipeId: String) {
        dialogAgeVerification(
            positive = {
                viewModel.userIntent(AddonsIntents.UpdateAgeVerificationSession(true))
                viewModel.userIntent(AddonsIntents.ConfirmAddAddon(recipeId))
            },
            negative = { viewModel.userIntent(AddonsIntents.UpdateAgeVerificationSession(false)) },
            ageVerificationFlow = AgeVerificationDialogRoute.AgeVerificationFlow.SELECTION
        )
    }

    /**
     * Wraps both callbacks in new lambdas for the route and passes false as its last argument.
     */
    private fun dialogAgeVerification(
        positive: () -> Unit,
        negative: () -> Unit,
        ageVerificationFlow: AgeVerificationDialogRoute.AgeVerificationFlow
    ) {
        navigateTo(
            AgeVerificationDialogRoute(
                ageVerificationFlow,
                { positive() },
                { negative() },
                false
            )
        )
    }

    private fun showToolbarNavigationIcon(show: Boolean) {
        // Toggles the home-as-up icon on the hosting AddonsActivity's action bar.
        with(requireActivity() as AddonsActivity) { supportActionBar?.setDisplayHomeAsUpEnabled(show) }
    }

    /**
     * The selection intent is sent before its analytics intent.
     */
    private fun tabSelected(category: String) {
        viewModel.userIntent(AddonsIntents.OnAddonCategorySelected(category))
        viewModel.userIntent(AddonsIntents.Analytics.CategoryAnchorBarSelected(category))
    }

    /**
     * Reports the range of visible rows, preferring rows that are fully on screen. For example,
     * with row 3 cut off at the top, rows 4 to 7 fully shown and row 8 cut off, it reports 4 to 7.
     * When a single tall row fills the list and none is fully visible, it falls back to the partly
     * visible range, such as 5 to 5.
     */
    private fun notifyRecyclerViewItemVisibility() {
        // Nothing is reported once the fragment is detached or while the list is empty.
        if (!isAdded || adapter.itemCount == 0) return

        val fullyVisibleFirst = layoutManager.findFirstCompletelyVisibleItemPosition()
        val firstPosition = if (fullyVisibleFirst == NO_POSITION) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            fullyVisibleFirst
        }

        val fullyVisibleLast = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastPosition = if (fullyVisibleLast == NO_POSITION) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            fullyVisibleLast
        }
        viewModel.userIntent(AddonsIntents.OnAddonItemVisible(firstPosition, lastPosition))
    }

    private fun showAddonSubscriptionCheckboxTooltip(message: String, recipeId: String) {
        // The tooltip is skipped when the recipe has no row, whether the lookup returns null or
        // NO_POSITION.
        val position = adapter.positionOf { it.id == recipeId }

        if (position != null && position != NO_POSITION) {
            getViewHolder(position)?.showAddonSubscriptionCheckboxTooltip(message)
        }
    }

    private fun showAddonUnsubscribedWarningPill(recipeId: String, message: String) {
        val position = adapter.positionOf { it.id == recipeId }
        // Only a null position is filtered here. getViewHolder also yields null for rows that are
        // not laid out.
        position?.let { getViewHolder(it)?.showUnSubscribedWarningPill(recipeId, message) }
    }

    /**
     * Returns a holder only for a row currently laid out at that position and only if it is an
     * addon row, so effects aimed at off-screen rows do nothing.
     */
    private fun getViewHolder(position: Int): AddonAdapterDelegate.AddonViewHolder? =
        binding.recyclerViewAddons.findViewHolderForLayoutPosition(position) as? AddonAdapterDelegate.AddonViewHolder

    private fun selectCategoryInAnchorBar(tabPosition: Int) {
        // This returns when the position is NO_POSITION or that tab is already selected; otherwise
        // it continues, and getTabAt returns null for an out-of-range index.
        if (tabPosition == NO_POSITION || tabPosition == binding.tabLayoutAddonGroups.selectedTabPosition) return

        // The selection listener is removed around select(), so a selection made by the model
        // triggers neither selection intents nor the scroll listener swap. Because of that, the
        // tab colours are refreshed here directly.
        with(binding.tabLayoutAddonGroups) {
            removeOnTabSelectedListener(tabSelectionListener)
            getTabAt(tabPosition)?.select()
            // If the tab is missing, the viewed-category analytics are sent with an empty title.
            val categoryTitle = getTabAt(tabPosition)?.text ?: ""
            viewModel.userIntent(AddonsIntents.Analytics.AddonCategoryViewed(categoryTitle.toString()))
            updateTabBackgrounds()
            addOnTabSelectedListener(tabSelectionListener)
        }
    }

    /**
     * Every tab must carry a CarouselTabView as its custom view, as createTabs sets up; the
     * non-null cast fails otherwise.
     */
    private fun updateTabBackgrounds() {
        repeat(binding.tabLayoutAddonGroups.tabCount) { tabIndex ->
            val tab = binding.tabLayoutAddonGroups.getTabAt(tabIndex)
            (tab?.customView as CarouselTabView).cardView.setCardBackgroundColor(getTabBackgroundColor(tab.isSelected))
        }
    }

    private fun getTabBackgroundColor(isSelected: Boolean): Int {
        // A tab is highlighted when it is selected or while the app bar is fully expanded. For
        // example, an unselected tab with the app bar collapsed gets neutral_100.
        val backgroundColorRes = if (isSelected || (appBarStateChangedListener.currentState == AppBarStateChangedListener.State.EXPANDED)) {
            R.color.primary_100
        } else {
            R.color.neutral_100
        }
        return backgroundColorRes.toColor(requireContext())
    }

    /**
     * The app bar expands only when scrolling to position 0 with nested scrolling enabled; any
     * other target collapses it.
     */
    private fun scrollToCategoryInList(position: Int, animated: Boolean) {
        with(position) {
            val isFirstElement = this == 0
            val isNestedScrollingEnabled = binding.recyclerViewAddons.isNestedScrollingEnabled
            // Expanding or collapsing before the scroll keeps the offsets below consistent with
            // the app bar's final height.
            binding.appbarLayoutAddons.setExpanded(isFirstElement && isNestedScrollingEnabled)

            scrollToPosition(
                position = position,
                offset = calculateOffsetForCategoryScroll(isFirstElement, isNestedScrollingEnabled),
                animated = animated
            )
        }
    }

    private fun scrollToAddonPosition(position: Int, animated: Boolean) {
        with(position) {
            val isFirstElement = this == 0
            val isNestedScrollingEnabled = binding.recyclerViewAddons.isNestedScrollingEnabled
            binding.appbarLayoutAddons.setExpanded(isFirstElement && isNestedScrollingEnabled)

            scrollToPosition(
                position = position,
                offset = calculateOffsetForAddonScroll(isFirstElement, isNestedScrollingEnabled),
                animated = animated
            )
        }
    }

    /**
     * The collapsed tab height is added only for a row after the first while nested scrolling is
     * on. For example, with a 1 px divider and 48 px collapsed tabs, a later category gets an
     * offset of 49 px, while the first gets 1 px.
     */
    private fun calculateOffsetForCategoryScroll(isFirstElement: Boolean, isNestedScrollingEnabled: Boolean): Int {
        val categoryHeaderOffset = resources.getDimensionPixelSize(R.dimen.divider_height)
        val appBarHiddenHeight = resources.getDimensionPixelSize(R.dimen.add_ons_tabs_collapsed_height)

        return if (!isFirstElement && isNestedScrollingEnabled) {
            categoryHeaderOffset + appBarHiddenHeight
        } else {
            categoryHeaderOffset
        }
    }

    /**
     * Same rule as the category offset, but based on spacing_sm_2: the collapsed tab height is
     * added only for a non-first row while nested scrolling is on.
     */
    private fun calculateOffsetForAddonScroll(isFirstElement: Boolean, isNestedScrollingEnabled: Boolean): Int {
        val addonContainerOffset = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        val appBarHiddenHeight = resources.getDimensionPixelSize(R.dimen.add_ons_tabs_collapsed_height)

        return if (!isFirstElement && isNestedScrollingEnabled) {
            addonContainerOffset + appBarHiddenHeight
        } else {
            addonContainerOffset
        }
    }

    /**
     * Without animation, the target row is placed offset pixels below the top in one jump. With
     * animation, the list first jumps to a row beside the target and then smooth-scrolls the rest
     * of the way.
     */
    private fun scrollToPosition(position: Int, offset: Int, animated: Boolean) {
        if (!animated) {
            layoutManager.scrollToPositionWithOffset(position, offset)
        } else {
            with(layoutManager) {
                val fullyVisibleTop = findFirstCompletelyVisibleItemPosition()
                val firstPosition = if (fullyVisibleTop == NO_POSITION) {
                    findFirstVisibleItemPosition()
                } else {
                    fullyVisibleTop
                }

                // Jump next to the target first so the smooth scroll only covers a short distance
                val diff = firstPosition - position
                // diff is negative when the target lies below the current top row. For example, if
                // the top row is 10 and the target is 30, the list jumps to 28 and smooth-scrolls
                // two rows down. If the top row is 20 and the target is 3, it jumps to 5 and
                // scrolls up.
                val correctedIdx = if (diff < 0) position - 2 else position + 2
                scrollToPosition(correctedIdx)
                // Posting on the next animation frame lets the jump lay out before the smooth
                // scroller measures its distance.
                postOnAnimation { startSmoothScroll(getSmoothScroller(position, offset)) }
            }
        }
    }

    /**
     * Snaps the target row to the top, then adds offset to the distance. The row therefore stops
     * offset pixels below the top, matching the non-animated path.
     */
    private fun getSmoothScroller(position: Int, offset: Int): LinearSmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int = super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset
        }.also { it.targetPosition = position }

    /**
     * Clears the toast, then returns RESULT_OK with the reason under "ADDONS_RESULT_EXTRA" and
     * finishes the activity. Every close reason uses RESULT_OK, so the caller tells them apart
     * only by the extra.
     */
    private fun closeScreen(reason: AddonActivityResult) = with(requireActivity()) {
        binding.confirmationToast.clear()

        val intent = android.content.Intent().apply { putExtra("ADDONS_RESULT_EXTRA", reason) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun backButtonPressed() {
        // The toast is cleared before the model decides what a back press does.
        binding.confirmationToast.clear()
        viewModel.userIntent(AddonsIntents.OnBackButtonPressed)
    }

    private fun navigateTo(route: Route) {
        // The toast is cleared before every route opens.
        binding.confirmationToast.clear()
        routeCoordinator.navigateTo(route)
    }

    override fun screenSource() = ScreenSource.ADDONS

    companion object {
        /**
         * Stores the params under "BUNDLE_ADDONS_PARAMS", the key that createLoadDataIntent and
         * weekId read back.
         */
        fun newInstance(params: AddonsParams) = AddonsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_ADDONS_PARAMS", params)
            }
        }
    }

    /**
     * Reads the params again on each call and throws if the arguments or the params are missing.
     * The WeekId pairs the week with the subscription id.
     */
    override fun weekId() = with(requireNotNull(arguments).getParcelable<AddonsParams>("BUNDLE_ADDONS_PARAMS")) {
        requireNotNull(this) { "subscriptionId is needed" }.let { WeekId(it.week, it.subscriptionId) }
    }
}
