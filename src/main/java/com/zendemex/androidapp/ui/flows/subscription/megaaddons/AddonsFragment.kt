/*
 * Shows a scrollable list of add-ons grouped into categories, with a tab bar of category anchors,
 * a basket bottom sheet, a scroll-to-top button and a toolbar whose action button starts saving
 * the selection. It follows an MVI loop. User actions become AddonsIntents sent to the injected
 * view model, which answers with AddonsState snapshots drawn in render and with one-off
 * AddonsEffect values handled in handleEffect. Tabs and list are kept in step both ways: a tab tap
 * swaps the list's scroll listener so the programmatic scroll reports no visibility, and a
 * state-driven tab selection detaches the tab listener so it sends nothing back. The AddonsParams
 * given to newInstance are read once the view exists, to build the first LoadData intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FMegaAddonsBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter.AddonAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter.AddonCategoryAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter.AddonCategoryDividerAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter.AddonCategoryWhiteDividerAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter.AddonWeeklyBannerCarouselAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.adapter.AddonsAdapter
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares.AddonPreviewParams
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.ActionType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AgeVerificationUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.BackConfirmationDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.DialogConfirmationDecreaseSoldOutModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.FeedbackBarUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.base.presentation.MviView
import com.zendemex.design.component.HXDFeedbackBar
import com.zendemex.design.extensions.dp
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

/**
 * Several methods cast the host to AddonsActivity and the back-press hooks cast it to
 * BaseActivity, so any other host fails with a ClassCastException.
 */
class AddonsFragment :
    BaseFragment(R.layout.f_mega_addons),
    Injectable,
    MviView<AddonsState, AddonsEffect>,
    BaseActivity.OnBackPressedListener {

    /**
     * Title of the toolbar save action. An empty string hides both the menu item and its custom
     * button in onPrepareOptionsMenu. It is changed only in displayDefaultToolbarLayout, which
     * then rebuilds the menu.
     */
    private var toolbarActionButtonTitle = ""
    private val binding: FMegaAddonsBinding by viewBinding(FMegaAddonsBinding::bind)

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var tooltipDisplayHandler: AddonTooltipDisplayHandler

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModel: AddonsViewModel

    /**
     * Assigned in initRecyclerView during onViewCreated. render, the click lambdas and the scroll
     * helpers read these, so none of them may run before that.
     */
    private lateinit var adapter: AddonsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Turns user tab taps into category intents. It is attached only after createTabs has added
     * every tab, and it is detached around the select call in selectCategoryInAnchorBar, so
     * selections made by code do not reach the view model.
     */
    private val tabSelectionListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The visibility listener is swapped out before the view model scrolls to the
            // category. The scroll that follows then sends no OnAddonItemVisible intents until it
            // settles.
            addRecyclerViewIdleScrollListener()
            tabSelected(tab.text.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        // A reselected tab sends the same category intent with isReselected set, so the view model
        // can tell it apart from a change of category.
        override fun onTabReselected(tab: TabLayout.Tab) {
            addRecyclerViewIdleScrollListener()
            viewModel.userIntent(
                AddonsIntents.OnAddonCategorySelected(
                    categoryName = tab.text.toString(),
                    isReselected = true
                )
            )
        }
    }

    /**
     * Temporary listener installed by addRecyclerViewIdleScrollListener. When scrolling reaches
     * idle, it clears every scroll listener on the list, itself included, and puts the visibility
     * listener back.
     */
    private val recyclerViewIdleScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.recyclerViewAddons.clearOnScrollListeners()
                binding.recyclerViewAddons.addOnScrollListener(recyclerViewScrollListener)
            }
        }
    }

    /**
     * Default listener. Every scroll delta reports the current visible range to the view model
     * through notifyRecyclerViewItemVisibility.
     */
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            notifyRecyclerViewItemVisibility()
        }
    }

    /**
     * The Int that the add-on delegate passes with a details click is ignored.
     */
    private val onShowDetailsClickListener = { addontemUiModel: AddonUiModel.AddonRecipe, _: Int ->
        viewModel.userIntent(AddonsIntents.ShowAddonDetails(addon = addontemUiModel))
    }

    /**
     * Sends the first visible adapter position as it was at tap time along with the increase
     * intent.
     */
    private val onIncreaseClickListener = { addontemUiModel: AddonUiModel.AddonRecipe ->
        val firstItemVisible = layoutManager.findFirstVisibleItemPosition()
        viewModel.userIntent(
            AddonsIntents.IncreaseQuantity(
                addon = addontemUiModel,
                firstItemVisible = firstItemVisible
            )
        )
    }

    /**
     * Sends exactly the same intent as onIncreaseClickListener, so the first add and later
     * increments reach the view model in the same way.
     */
    private val onAddClickListener = { addontemUiModel: AddonUiModel.AddonRecipe ->
        val firstItemVisible = layoutManager.findFirstVisibleItemPosition()
        viewModel.userIntent(
            AddonsIntents.IncreaseQuantity(
                addon = addontemUiModel,
                firstItemVisible = firstItemVisible
            )
        )
    }

    private val onDecreaseClickListener = { addontemUiModel: AddonUiModel.AddonRecipe ->
        viewModel.userIntent(AddonsIntents.DecreaseQuantity(addon = addontemUiModel))
    }

    /**
     * Maps a banner's scroll action to a scroll intent by its type. A banner without scrollAction
     * yields AddonsIntents.Ignored. The when is an expression, so it must cover every ActionType
     * value plus null, and a new value will not compile until it is handled here.
     */
    private val onBannerActionClickListener = { weeklyBanner: AddonWeeklyBannerUiModel ->
        viewModel.userIntent(
            when (weeklyBanner.scrollAction?.actionType) {
                ActionType.SCROLL_TO_CATEGORY -> AddonsIntents.ScrollToCategorySelected(weeklyBanner.scrollAction.itemId)
                ActionType.SCROLL_TO_ADDON -> AddonsIntents.ScrollToAddonId(weeklyBanner.scrollAction.itemId)
                null -> AddonsIntents.Ignored
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActivityToolbar()
        initRecyclerView()
        initPriceDrawer()

        // Binding comes after initRecyclerView because render calls setModels on the lateinit
        // adapter. The returned handle goes to disposeLater.
        disposeLater(bind(viewModel))

        // Scrolls with animation to adapter position 0, using the spacing_16 offset shared by all
        // add-on scrolls.
        binding.fabScrollToTop.setOnClickListener {
            scrollToAddonPosition(0, true)
        }
        // Sent after bind, so this view is already subscribed when the states and effects the load
        // produces are emitted.
        viewModel.userIntent(createLoadDataIntent())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs again after invalidateOptionsMenu from displayDefaultToolbarLayout. It applies
     * toolbarActionButtonTitle to the menu item and to the MaterialButton inside its action view.
     * The button's click sends the same verification intent as onOptionsItemSelected.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.save).apply {
            title = toolbarActionButtonTitle
            isVisible = toolbarActionButtonTitle.isNotEmpty()
            actionView.findViewById<FrameLayout>(R.id.button)?.let { buttonContainer ->
                buttonContainer.children.forEach { child ->
                    if (child.id == R.id.menu_action_btn) {
                        (child as? MaterialButton)?.apply {
                            // A null transformation method shows the text exactly as given,
                            // instead of letting the button style transform it, for example to all
                            // caps.
                            transformationMethod = null
                            text = toolbarActionButtonTitle
                            visibility = if (toolbarActionButtonTitle.isNotEmpty()) View.VISIBLE else View.GONE
                            setOnClickListener {
                                viewModel.userIntent(AddonsIntents.SaveMealSelectionVerification)
                            }
                        }
                    }
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar save only asks for verification. In this fragment, SaveMealSelection itself
        // is sent only from the age-verification dialog's confirm button.
        if (item.itemId == R.id.save) {
            viewModel.userIntent(AddonsIntents.SaveMealSelectionVerification)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows or hides the basket sheet and reserves a size_50 bottom margin under the list while
     * the sheet is visible.
     */
    private fun setBasketBottomSheetVisibility(visibility: Boolean) {
        binding.basketBottomSheet.showBasket(visibility)
        // The margin follows the sheet's visibility after showBasket has run, not the argument, so
        // it matches what is actually on screen.
        val marginToAdd = if (binding.basketBottomSheet.visibility == View.VISIBLE) {
            resources.getDimensionPixelSize(R.dimen.size_50)
        } else {
            0
        }
        val params = binding.recyclerViewAddons.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            marginToAdd
        )
        binding.recyclerViewAddons.layoutParams = params
    }

    /**
     * Sets the scroll-to-top button's bottom margin. updateFabState passes a larger value in edit
     * mode, where render also shows the basket sheet.
     */
    private fun updateFabMargin(bottomMargin: Int) {
        val params = binding.fabScrollToTop.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            bottomMargin
        )
        binding.fabScrollToTop.layoutParams = params
    }

    /**
     * Overlays a badge on a tab. The ImageView is added to the fragment root, not to the tab,
     * raised with z so it draws above its siblings, and placed from the tab's on-screen location.
     */
    private fun addWeeklySalesPromoIcon(tab: TabLayout.Tab) {
        val promoIcon = ImageView(requireContext())
        binding.root.addView(
            promoIcon,
            resources.getDimensionPixelSize(R.dimen.size_30),
            resources.getDimensionPixelSize(R.dimen.size_30)
        )
        promoIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_weekly_sales_badge,
                null
            )
        )
        promoIcon.z = 12f

        val promoIconCoordinates = intArrayOf(0, 0)
        tab.view.apply {
            // Reading the location needs a finished layout. If the tab is not laid out yet, a
            // one-shot layout listener does the placing and removes itself on its first callback.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                tab.view.getLocationOnScreen(promoIconCoordinates)
                updatePromoIconPosition(promoIcon, tab, promoIconCoordinates)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        tab.view.getLocationOnScreen(promoIconCoordinates)
                        updatePromoIconPosition(promoIcon, tab, promoIconCoordinates)
                    }
                })
            }
        }

        // Any scroll change in the view tree, such as the tab strip scrolling sideways, places the
        // badge again so it follows its tab.
        tab.view.viewTreeObserver.addOnScrollChangedListener {
            tab.view.getLocationOnScreen(promoIconCoordinates)
            updatePromoIconPosition(promoIcon, tab, promoIconCoordinates)
        }
    }

    @VisibleForTesting
    internal fun updatePromoIconPosition(promoIcon: ImageView, tab: TabLayout.Tab, location: IntArray) {
        // Places the badge near the tab's top-right corner. Example, where 18.dp is 18 px, with
        // the tab at screen (100, 300), 200 px wide and 48 px high: x = 100 + 200 - 18 = 282 and y
        // = 300 - 48 + 22 = 274.
        promoIcon.x = location[0].toFloat() + tab.view.width - 18.dp
        promoIcon.y = location[1].toFloat() - tab.view.height + 22.dp
    }

    /**
     * Renders the message as HTML in legacy mode, wrapped in a SpannableString, in the Error
     * style. The close button, auto-hide and close-button accessibility text come from the model.
     */
    @Suppress("DEPRECATION")
    private fun showFeedbackbarError(uiModel: FeedbackBarUiModel) {
        binding.feedbackBarAddons.bindAndShow(
            HXDFeedbackBar.UiModel(
                message = SpannableString(HtmlCompat.fromHtml(uiModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)),
                style = HXDFeedbackBar.Style.Error,
                showCloseButton = uiModel.showCloseButton,
                autoHide = uiModel.autoHide,
                closeButtonAccessibility = uiModel.closeButtonAccessibility
            )
        )
    }

    /**
     * Same HTML conversion as showFeedbackbarError, but in the Success style with the check icon.
     */
    @Suppress("DEPRECATION")
    private fun showSuccessfullyAppliedVoucherMessage(uiModel: FeedbackBarUiModel) {
        binding.feedbackBarAddons.bindAndShow(
            HXDFeedbackBar.UiModel(
                message = SpannableString(HtmlCompat.fromHtml(uiModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)),
                style = HXDFeedbackBar.Style.Success,
                iconResource = R.drawable.ic_input_check_success,
                showCloseButton = uiModel.showCloseButton,
                autoHide = uiModel.autoHide,
                closeButtonAccessibility = uiModel.closeButtonAccessibility
            )
        )
    }

    override fun onDestroy() {
        // Clearing happens when the fragment itself is destroyed, not in onDestroyView. A
        // recreated view therefore binds to the same instance again in onViewCreated.
        viewModel.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setOnBackPressedListener(this)
    }

    override fun onPause() {
        (activity as BaseActivity).setOnBackPressedListener(null)
        super.onPause()
    }

    /**
     * Always reports the press as handled. What follows comes back as an effect, such as
     * ShowBackConfirmationDialog or CloseAddonsScreen.
     */
    override fun doBack(): Boolean {
        backButtonPressed()
        return true
    }

    /**
     * Applies a full state snapshot: progress, basket visibility from edit mode, list items,
     * selected tab and FAB state. It runs for every emitted state, so each step must be safe to
     * repeat with the same values.
     */
    override fun render(state: AddonsState) {
        binding.progressView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        setBasketBottomSheetVisibility(state.isEditMode)
        adapter.setModels(state.items)

        selectCategoryInAnchorBar(state.selectedCategoryPosition)
        updateFabState(state.fabState)
    }

    /**
     * Scroll effects differ only in offset and animation. Category scrolls use spacing_2, while
     * add-on and banner scrolls use spacing_16. A banner scroll always jumps without animation.
     */
    override fun handleEffect(effect: AddonsEffect) {
        when (effect) {
            is AddonsEffect.DisplayAddonsCategories -> createTabs(effect.categories)
            is AddonsEffect.ShowRecipePreview -> openRecipePreview(effect.previewParams)
            is AddonsEffect.ShowTooltipLimit -> showTooltipLimit(effect)
            is AddonsEffect.ShowBackConfirmationDialog -> showBackConfirmationDialog(effect.backConfirmationDialogUiModel)
            is AddonsEffect.CloseAddonsScreen -> closeScreen(effect.goToPreviousScreen)
            is AddonsEffect.ShowConfirmationDecreaseSoldOut -> showConfirmationDecreaseSoldOutEvent(effect.dialogModel)
            is AddonsEffect.UpdatePriceDrawer -> updatePriceDrawerEvent(effect.basketUiModel)
            is AddonsEffect.UpdateToolbar -> updateToolbarEvent(effect.toolbarUiModel)
            is AddonsEffect.ScrollToCategoryInList -> scrollToCategoryInList(effect.categoryPosition, effect.animated)
            is AddonsEffect.ScrollToAddonPosition -> scrollToAddonPosition(effect.position, effect.animated)
            is AddonsEffect.ScrollToWeeklyBanner -> scrollToAddonPosition(effect.position, false)
            is AddonsEffect.ShowAgeVerificationDialog -> showAgeVerificationDialog(effect.ageVerificationUiModel)
            is AddonsEffect.ShowErrorWhenApplyingVoucher -> showFeedbackbarError(effect.uiModel)
            is AddonsEffect.ShowGenericError -> showFeedbackbarError(effect.uiModel)
            is AddonsEffect.ShowSuccessfulVoucherApplied -> showSuccessfullyAppliedVoucherMessage(effect.uiModel)
        }
    }

    /**
     * Runs first in onViewCreated. It hides the title and the up icon until the first
     * UpdateToolbar effect, when updateToolbarEvent turns the icon on.
     */
    private fun setupActivityToolbar() {
        val activity = (requireActivity() as AddonsActivity)
        activity.setUpToolbar()
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        showToolbarNavigationIcon(false)
    }

    /**
     * Skipped-week variant. It clears the toolbar's own title and subtitle and shows the separate
     * skipped-week layout, whose button sends OnUnskipWeekClick. toolbarActionButtonTitle is not
     * touched here, so the save action keeps its last title.
     */
    private fun displaySkippedToolbarLayout(uiModel: ToolbarUiModel) = with(binding.toolbar) {
        title = ""
        subtitle = ""

        with(requireActivity() as AddonsActivity) {
            if (uiModel.showCloseButton) {
                setupBlackCloseButton()
            } else {
                setUpToolbar()
            }
        }

        binding.layoutToolbarSkippedWeek.visibility = View.VISIBLE
        binding.toolbarTextViewTitle.text = uiModel.title
        binding.toolbarTextViewSubTitle.text = uiModel.subtitle
        binding.toolbarButtonUnskip.apply {
            text = uiModel.unSkipButtonText
            setOnClickListener { viewModel.userIntent(AddonsIntents.OnUnskipWeekClick) }
        }
    }

    private fun displayDefaultToolbarLayout(uiModel: ToolbarUiModel) = with(binding.toolbar) {
        // The skipped-week layout is hidden first, since the same toolbar may earlier have been
        // drawn in the skipped variant.
        hideSkippedToolbarLayout()

        // The menu is rebuilt only when the title actually changes. The rebuild calls
        // onPrepareOptionsMenu again with the new value.
        if (toolbarActionButtonTitle != uiModel.actionButtonTitle) {
            toolbarActionButtonTitle = uiModel.actionButtonTitle
            requireActivity().invalidateOptionsMenu()
        }

        with(requireActivity() as AddonsActivity) {
            if (uiModel.showCloseButton) {
                setupBlackCloseButton()
            } else {
                setUpToolbar()
            }
        }

        title = uiModel.title
        subtitle = uiModel.subtitle
        setSubtitleTextAppearance(context, R.style.TextAppearance_ZendeMex_Caption2)
        setTitleTextAppearance(context, R.style.TextAppearance_ZendeMex_Headline3)

        // Navigation clicks go through the same OnBackButtonPressed intent as system back presses
        // in doBack.
        setNavigationOnClickListener { backButtonPressed() }
    }

    private fun hideSkippedToolbarLayout() {
        binding.layoutToolbarSkippedWeek.visibility = View.GONE
    }

    /**
     * Gives each tab view currently in the strip a right margin of spacing_16. TabLayout keeps its
     * tab views inside its first child, hence getChildAt(0). createTabs calls this before addTab,
     * so each call reaches only the tabs already added.
     */
    private fun addTabMargins() {
        val tabCount: Int = (binding.tabLayoutAddonGroups.tabCount)
        if (tabCount > 0) {
            (0 until tabCount).forEach { index ->
                val leftOffsetInPx = resources.getDimensionPixelSize(R.dimen.spacing_16)
                val tabView = (binding.tabLayoutAddonGroups.getChildAt(0) as ViewGroup?)?.getChildAt(index)
                tabView?.let {
                    val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, leftOffsetInPx, 0)
                    tabView.requestLayout()
                }
            }
        }
    }

    private fun initRecyclerView() {
        // A multi-type adapter built from five delegates. The add-on and banner delegates receive
        // the click lambdas defined as fields above.
        adapter = AddonsAdapter(
            AddonCategoryAdapterDelegate(),
            AddonAdapterDelegate(
                addonPhotoLoader = imageLoader,
                onShowDetailsClick = onShowDetailsClickListener,
                onIncreaseClick = onIncreaseClickListener,
                onAddClick = onAddClickListener,
                onDecreaseClick = onDecreaseClickListener
            ),
            AddonWeeklyBannerCarouselAdapterDelegate(
                photoLoader = imageLoader,
                onScrollActionClick = onBannerActionClickListener
            ),
            AddonCategoryDividerAdapterDelegate(),
            AddonCategoryWhiteDividerAdapterDelegate()
        )

        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Bottom offset handed to the item decoration: size_80 plus spacing_16 in pixels.
        val bottomOffset = resources.getDimensionPixelSize(R.dimen.size_80) + resources.getDimensionPixelSize(R.dimen.spacing_16)
        val decoration = AddonsItemDecoration(bottomOffset = bottomOffset)
        binding.recyclerViewAddons.layoutManager = layoutManager
        binding.recyclerViewAddons.adapter = adapter
        // The visibility listener is active from the start. Tab taps later swap it through
        // addRecyclerViewIdleScrollListener.
        binding.recyclerViewAddons.addOnScrollListener(recyclerViewScrollListener)
        binding.recyclerViewAddons.addItemDecoration(decoration)
    }

    private fun createLoadDataIntent(): AddonsIntents.LoadData {
        // Reads the AddonsParams stored by newInstance. Missing arguments or params make
        // requireNotNull throw IllegalArgumentException, with the subscriptionId message when the
        // params are null. scrollToSelectedAddon is true only when selectedAddon contains a
        // non-whitespace character. addonIdFromDeeplink relies on the smart cast from the earlier
        // checks.
        val addonsParams = requireNotNull(arguments).getParcelable<AddonsParams>(BUNDLE_ADDONS_PARAMS)
        return AddonsIntents.LoadData(
            subscriptionId = requireNotNull(addonsParams?.subscriptionId) { "subscriptionId is needed" },
            week = requireNotNull(addonsParams).week,
            selectedCategory = requireNotNull(addonsParams).selection.selectedCategory,
            selectedAddon = requireNotNull(addonsParams).selection.selectedAddon,
            scrollToSelectedAddon = requireNotNull(addonsParams).selection.selectedAddon.isNotBlank(),
            addonIdFromDeeplink = addonsParams.addonIdFromDeeplink
        )
    }

    private fun initPriceDrawer() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet is a child of
        // a CoordinatorLayout with a BottomSheetBehavior in its layout params.
        binding.basketBottomSheet.setBottomSheetBehavior(BottomSheetBehavior.from(binding.basketBottomSheet))
    }

    /**
     * Creates one tab per category, in list order, and selects the flagged one through addTab. The
     * selection listener is attached only after the loop, so these initial selections send no
     * intents.
     */
    private fun createTabs(categories: List<AddonUiModel.AnchorBarCategory>) {
        binding.tabLayoutAddonGroups.isSmoothScrollingEnabled = true
        categories.forEach { addonCategory ->
            val tab = binding.tabLayoutAddonGroups.newTab()
            tab.text = addonCategory.title
            addTabMargins()
            if (addonCategory.isNeedToShowPromoIcon) {
                addWeeklySalesPromoIcon(tab)
            }
            binding.tabLayoutAddonGroups.addTab(tab, addonCategory.isSelected)
        }

        binding.tabLayoutAddonGroups.addOnTabSelectedListener(tabSelectionListener)
    }

    private fun showTooltipLimit(effect: AddonsEffect.ShowTooltipLimit) {
        // Anchors the tooltip at the first index from the effect that lies in the visible range.
        // For example, indexes [3, 12] with rows 10..15 visible gives 12. When none is visible,
        // the method returns and no tooltip is shown.
        val itemToDisplayPopupPosition = effect.addonsIndexesVisible.find { index ->
            index in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
        } ?: return
        // isFromAddClick chooses the add button as the anchor; otherwise the plus button is used.
        if (effect.isFromAddClick) {
            tooltipDisplayHandler.showTooltipOverAddButton(
                position = itemToDisplayPopupPosition,
                tooltipText = effect.tooltipText,
                rvAddons = binding.recyclerViewAddons
            )
        } else {
            tooltipDisplayHandler.showTooltipOverPlusButton(
                position = itemToDisplayPopupPosition,
                tooltipText = effect.tooltipText,
                rvAddons = binding.recyclerViewAddons
            )
        }
    }

    private fun updatePriceDrawerEvent(basketUiModel: BasketUiModel) {
        binding.basketBottomSheet.bind(basketUiModel)
    }

    private fun showBackConfirmationDialog(backConfirmationDialogUiModel: BackConfirmationDialogUiModel) {
        // Not cancelable, so one of the two buttons must be pressed. Only the confirm button sends
        // CloseMegaAddonsScreen.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = backConfirmationDialogUiModel.title,
            body = backConfirmationDialogUiModel.message,
            firstButtonText = backConfirmationDialogUiModel.confirmationButtonText,
            onFirstButtonClick = { viewModel.userIntent(AddonsIntents.CloseMegaAddonsScreen) },
            secondButtonText = backConfirmationDialogUiModel.cancelButtonText,
            cancelable = false
        )
    }

    private fun showConfirmationDecreaseSoldOutEvent(model: DialogConfirmationDecreaseSoldOutModel) {
        // Cancelable. Confirming sends ConfirmedDecreaseSoldOutItem with the model's addon id; the
        // other button sends nothing.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = model.title,
            body = model.description,
            firstButtonText = model.positiveButtonText,
            onFirstButtonClick = {
                viewModel.userIntent(
                    AddonsIntents.ConfirmedDecreaseSoldOutItem(addonId = model.addonId)
                )
            },
            secondButtonText = model.negativeButtonText,
            cancelable = true
        )
    }

    private fun openRecipePreview(previewParams: AddonPreviewParams) {
        val dialogFragment = RecipePreviewDialogFragment.newInstance(
            recipeName = previewParams.recipeName,
            recipeId = previewParams.recipeId,
            recipeCardImage = previewParams.recipeCardImage,
            addonExtraInfo = previewParams.addonExtraInfo
        )
        // Shown through the parent fragment manager with no tag.
        dialogFragment.show(parentFragmentManager, null)
    }

    private fun updateToolbarEvent(toolbarUiModel: ToolbarUiModel) {
        // Runs for every UpdateToolbar effect and turns on the up icon that setupActivityToolbar
        // turned off.
        showToolbarNavigationIcon(true)

        if (toolbarUiModel.isSkippedWeek) {
            displaySkippedToolbarLayout(toolbarUiModel)
        } else {
            displayDefaultToolbarLayout(toolbarUiModel)
        }
    }

    private fun showAgeVerificationDialog(ageVerificationUiModel: AgeVerificationUiModel) {
        // Confirming here sends SaveMealSelection, the step that follows the toolbar's
        // SaveMealSelectionVerification.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = ageVerificationUiModel.title,
            body = ageVerificationUiModel.message,
            firstButtonText = ageVerificationUiModel.confirmationButtonText,
            onFirstButtonClick = { viewModel.userIntent(AddonsIntents.SaveMealSelection) },
            secondButtonText = ageVerificationUiModel.cancelButtonText,
            cancelable = false
        )
    }

    private fun showToolbarNavigationIcon(isVisible: Boolean) {
        val actionBar = (requireActivity() as AddonsActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(isVisible)
    }

    private fun tabSelected(categoryName: String) {
        // The selection intent is sent before the analytics intent for the same category name.
        viewModel.userIntent(AddonsIntents.OnAddonCategorySelected(categoryName))
        viewModel.userIntent(AddonsIntents.Analytics.CategoryAnchorBarSelected(categoryName))
    }

    private fun notifyRecyclerViewItemVisibility() {
        // Skipped while the fragment is detached or the list is empty. The completely-visible
        // lookups return RecyclerView.NO_POSITION (-1) when no row fits entirely, for example when
        // one row is taller than the list. The partially visible positions are used in that case.
        if (!isAdded || adapter.itemCount == 0) return

        val firstCompletelyVisibleItemPosition = if (layoutManager.findFirstCompletelyVisibleItemPosition() == -1) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            layoutManager.findFirstCompletelyVisibleItemPosition()
        }
        val lastCompletelyVisibleItemPosition = if (layoutManager.findLastCompletelyVisibleItemPosition() == -1) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            layoutManager.findLastCompletelyVisibleItemPosition()
        }

        viewModel.userIntent(
            AddonsIntents.OnAddonItemVisible(
                firstCompletelyVisibleItemPosition,
                lastCompletelyVisibleItemPosition
            )
        )
    }

    private fun selectCategoryInAnchorBar(categoryPosition: Int) {
        // Returns early only when the position is -1 and no tab is selected. For any other
        // out-of-range index, getTabAt returns null and nothing is selected.
        if (categoryPosition == -1 && categoryPosition == binding.tabLayoutAddonGroups.selectedTabPosition) {
            return
        }

        // Detaching the listener around select stops a state-driven selection from sending
        // OnAddonItemVisible-driven category intents back to the view model.
        binding.tabLayoutAddonGroups.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabLayoutAddonGroups.getTabAt(categoryPosition)?.select()
        binding.tabLayoutAddonGroups.addOnTabSelectedListener(tabSelectionListener)
    }

    private fun addRecyclerViewIdleScrollListener() {
        // Replaces every scroll listener on the list with the idle listener, which restores the
        // visibility listener once scrolling stops.
        binding.recyclerViewAddons.clearOnScrollListeners()
        binding.recyclerViewAddons.addOnScrollListener(recyclerViewIdleScrollListener)
    }

    /**
     * @param positionToGo the position within the adapter's data set to show at the top of the layout manager's
     * view system
     * @param animated if true, scroll to position with animation; else without animation
     */
    private fun scrollToAddonPosition(positionToGo: Int, animated: Boolean) {
        scrollToPosition(
            positionToGo = positionToGo,
            offset = resources.getDimensionPixelSize(R.dimen.spacing_16),
            animated = animated
        )
    }

    private fun scrollToCategoryInList(positionToGo: Int, animated: Boolean) {
        scrollToPosition(
            positionToGo = positionToGo,
            offset = resources.getDimensionPixelSize(R.dimen.spacing_2),
            animated = animated
        )
    }

    /**
     * Without animation, the list jumps so the target's top sits offset pixels below the list's
     * top. With animation, it jumps to two rows short of the target on the side it comes from,
     * then smooth scrolls the remaining stretch. Example: first visible 10 and target 40 gives 10
     * - 40 < 0, so it jumps to 38. First visible 50 and target 5 jumps to 7.
     */
    private fun scrollToPosition(positionToGo: Int, offset: Int, animated: Boolean) {
        if (!animated) {
            layoutManager.scrollToPositionWithOffset(positionToGo, offset)
            return
        }

        // The fully visible first row is preferred, falling back to a partly visible one when none
        // fits, as in notifyRecyclerViewItemVisibility.
        val currentFirstVisibleItem: Int = if (layoutManager.findFirstCompletelyVisibleItemPosition() == -1) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            layoutManager.findFirstCompletelyVisibleItemPosition()
        }

        val positionShallBeVisibleNow: Int = if (currentFirstVisibleItem - positionToGo < 0) {
            positionToGo - 2
        } else {
            positionToGo + 2
        }

        // jump next to the target first, then smooth scroll the remaining distance on the next animation frame
        layoutManager.scrollToPosition(positionShallBeVisibleNow)

        layoutManager.postOnAnimation {
            layoutManager.startSmoothScroll(getSmoothScroller(positionToGo, offset))
        }
    }

    /**
     * A snap preference of -1 is SNAP_TO_START, which aligns the target's top with the list's top.
     * Adding offset leaves the target offset pixels lower, matching scrollToPositionWithOffset in
     * the non-animated path.
     */
    private fun getSmoothScroller(positionToGo: Int, offset: Int): LinearSmoothScroller {
        val smoothScroller = object : LinearSmoothScroller(context) {

            override fun getVerticalSnapPreference(): Int = -1

            override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                return super.calculateDyToMakeVisible(view, -1) + offset
            }
        }
        smoothScroller.targetPosition = positionToGo

        return smoothScroller
    }

    /**
     * RESULT_OK is set only when not returning to the previous screen. Otherwise finish leaves
     * whatever result the activity already had.
     */
    private fun closeScreen(goToPreviousScreen: Boolean) {
        if (!goToPreviousScreen) {
            requireActivity().setResult(RESULT_OK)
        }
        requireActivity().finish()
    }

    private fun backButtonPressed() {
        viewModel.userIntent(AddonsIntents.OnBackButtonPressed)
    }

    /**
     * HIDDEN hides the button. SCROLLED shows it spacing_8 above the bottom. EDIT_MODE adds
     * size_50, the same amount setBasketBottomSheetVisibility reserves below the list while the
     * basket sheet shows. Any other value changes nothing.
     */
    private fun updateFabState(fabState: AddonsFabState) {
        when (fabState) {
            AddonsFabState.HIDDEN -> binding.fabScrollToTop.hide()
            AddonsFabState.SCROLLED -> {
                binding.fabScrollToTop.show()
                updateFabMargin(resources.getDimensionPixelSize(R.dimen.spacing_8))
            }

            AddonsFabState.EDIT_MODE -> {
                binding.fabScrollToTop.show()
                updateFabMargin(
                    resources.getDimensionPixelSize(R.dimen.spacing_16) +
                        resources.getDimensionPixelSize(R.dimen.size_50)
                )
            }

            else -> {}
        }
    }

    /**
     * State is driven by the injected view model, so no legacy presenter is returned.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        private const val BUNDLE_ADDONS_PARAMS = "BUNDLE_ADDONS_PARAMS"

        /**
         * Stores params under BUNDLE_ADDONS_PARAMS, the key createLoadDataIntent reads back in
         * onViewCreated.
         */
        fun newInstance(params: AddonsParams) = AddonsFragment().apply {
            val bundle = Bundle().apply {
                putParcelable(
                    BUNDLE_ADDONS_PARAMS,
                    params
                )
            }
            arguments = bundle
        }
    }
}
