/*
 * Hosts the editable menu as a full-screen dialog fragment, drawing it in Compose from the state
 * of a store built from the injected reducer and middleware delegate. Arguments carry the week,
 * subscription and an optional category, and the week id built from them is shared with every
 * listener bound in onCreate. onViewCreated sends the store its init events and can open a parent
 * category screen right away. Child screens opened on the parent fragment manager report back
 * through fragment result keys, and this fragment passes each result on under the root key and
 * dismisses itself. The back key leads to an exit confirmation, and the state's shouldExit flag
 * finishes the host activity.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderActions
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationUiEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillUiEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenAction
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider
import com.zendemex.features.browsebycategories.ui.screen.categorypage.ParentCategoryFragment
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.CrossSellingFragment
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.CrossSellingFullPageFragment
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.EditableMenuScreen
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.middleware.EditableMenuMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.DiscardConfirmationActions
import com.zendemex.features.browsebycategories.ui.shared.featurecategoriescarousel.model.FeatureCategoryCarouselActions
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.route.CategoryDrawerRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditableMenuFragment : Hilt_EditableMenuFragment(), WeekIdProvider {

    /**
     * The holder builds the store through createStore, which reads the injected reducer and
     * middlewareDelegate, so the store must not be built before injection has filled those fields.
     */
    internal val composeTeaScreen = ComposeTeaScreen<BrowseEvent, Unit, BrowseState>(
        storeHolder = LifecycleAwareStoreHolder(
            lifecycle = lifecycle,
            storeFactory = { createStore() }
        )
    )

    @Inject
    lateinit var reducer: BrowseCategoryReducer

    @Inject
    lateinit var middlewareDelegate: EditableMenuMiddlewareDelegate

    @Inject
    lateinit var categoryRedirect: CategoryRedirect

    @Inject
    lateinit var sharedAnalyticsActionListener: SharedAnalyticsActionListener

    @Inject
    lateinit var sharedRecipeCardActionListener: SharedRecipeCardActionListener

    @Inject
    lateinit var sharedScreenActionDelegateProvider: SharedScreenActionDelegateProvider

    /**
     * Built on first read from the fragment arguments, so arguments must be set before this is
     * touched (requireArguments throws otherwise); both companion factories set them. A missing
     * key falls back to the given default.
     */
    internal val weekId: WeekId by lazy {
        WeekId(
            id = requireArguments().getString("week_id", ""),
            subscriptionId = requireArguments().getString("subscription_id", "")
        )
    }

    /**
     * Hands out the same lazily built value, so any caller that goes through WeekIdProvider sees
     * the arguments this fragment was created with.
     */
    override fun weekId(): WeekId = weekId

    /**
     * Set in onCreateView and read in onDestroyView; reading it before a view exists would throw.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Fills the dialog window so the screen is full-size rather than wrapped to its content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Kept so onDestroyView can clear this same view.
        composeView = this

        setContent {
            // The delegate itself is kept apart from the delegated `state`, because
            // CategoryDrawerResultListener and ShowMealChoiceOverlays take the delegate and read
            // state from it themselves.
            val stateDelegate = composeTeaScreen.states()
            val state by stateDelegate
            // Actions built with this@EditableMenuFragment get the fragment, while the recipe-card
            // and analytics actions get only the shared listeners, which reach the store through
            // the bind calls made in onCreate.
            EditableMenuScreen(
                toolbarUiModel = state.toolbarUiModel,
                confirmDiscardDialogUiModel = state.confirmDiscardDialogUiModel,
                toolbarActions = BrowseToolbarActions(
                    onCloseClick = ExitPageConfirmationAction(this@EditableMenuFragment),
                    onShowDrawerClick = CategoryDrawerTapAction(this@EditableMenuFragment),
                    onSelectedItemsBadgeClick = OpenOrderSummaryAction(this@EditableMenuFragment)
                ),
                sectionHeaderUiModel = state.sectionHeaderUiModel,
                sectionHeaderActions = SectionHeaderActions(
                    onViewAllClick = OpenDrawerCategoryAction(this@EditableMenuFragment)
                ),
                categoryCarouselUiModel = state.categoryCarouselUiModel,
                categoryTabIndicatorUiModel = state.categoryTabIndicatorUiModel,
                feedbackBarUiModel = state.feedbackBarUiModel,
                menuFloatingCTAButtonUiModel = state.menuFloatingCTAButtonUiModel,
                menuStickyPillUiModel = state.menuStickyPillUiModel,
                onSubcategoryPillClickListener = CategoryDrawerResultListener(this@EditableMenuFragment, stateDelegate),
                tiledSubcategoriesSectionsUiModel = state.tiledSubcategoriesSectionsUiModel,
                featureCategoryCarouselActions = FeatureCategoryCarouselActions(
                    onFeaturedItemClick = RecipePreviewAction(this@EditableMenuFragment),
                    onCarouselItemIncreaseButtonClick = IncreaseRecipeAction(this@EditableMenuFragment),
                    onCarouselItemDecreaseButtonClick = DecreaseRecipeAction(this@EditableMenuFragment),
                    onCarouselItemAddClick = AddRecipeAction(this@EditableMenuFragment),
                    onCarouselItemClickBrowseAllTile = CrossSellBrowseAllHandler(this@EditableMenuFragment)
                ),
                browseRecipeUiModel = state.recipeUiModel,
                confirmOrderInfo = state.confirmOrderInfo,
                browseRecipeAction = BrowseRecipeActions(
                    onAddMealButtonClickListener = AddMealButtonClickAction(sharedRecipeCardActionListener),
                    onIncreaseButtonClickListener = IncreaseButtonClickAction(sharedRecipeCardActionListener),
                    onDecreaseButtonClickListener = DecreaseButtonClickAction(sharedRecipeCardActionListener),
                    onClickItem = RecipeCardClickAction(sharedRecipeCardActionListener)
                ),
                discardConfirmationActions = DiscardConfirmationActions(
                    onKeepEditingClick = KeepEditingAction(this@EditableMenuFragment),
                    onDiscardClick = DiscardSelectionAction(this@EditableMenuFragment)
                ),
                showProgress = state.showProgress,
                status = state.status,
                analyticsActions = BrowseAnalyticsActions(
                    onSwipeParentCategory = SwipeParentCategoryAction(sharedAnalyticsActionListener),
                    onSwipeSubCategory = SwipeSubCategoryAction(sharedAnalyticsActionListener),
                    onSwipeCrossSellingCarousel = SwipeCrossSellingCarouselAction(sharedAnalyticsActionListener),
                    onScrolledToEnd = ScrolledToEndAction(sharedAnalyticsActionListener),
                    onParentCategoryClick = ParentCategoryClickAction(sharedAnalyticsActionListener),
                    onSubCategoryClick = SubCategoryClickAction(sharedAnalyticsActionListener),
                    onRecipeClick = RecipeClickAction(sharedAnalyticsActionListener),
                    onConfirmOrderClick = ConfirmOrderInfoListener(sharedAnalyticsActionListener)
                ),
                onTopCarouselItemClick = ParentCategorySelectedListener(this@EditableMenuFragment),
                onMenuFloatingCtaClick = ConfirmOrderClickAction(this@EditableMenuFragment),
                onFeedbackBarDismiss = DismissFeedbackBarAction(this@EditableMenuFragment)
            )

            // Keyed on the flag, so the effect runs again only when shouldExit changes; when it is
            // true it finishes the whole host activity, not just this dialog.
            LaunchedEffect(state.shouldExit) {
                if (state.shouldExit) {
                    activity?.finish()
                }
            }

            // Built from the fragment and the state delegate, then called with the shared delegate
            // provider.
            ShowMealChoiceOverlays(this@EditableMenuFragment, stateDelegate)(sharedScreenActionDelegateProvider)

            // Each shared screen action is turned into one or more events for this screen's store.
            sharedScreenActionDelegateProvider {
                when (it) {
                    is SharedScreenAction.Sync -> {
                        composeTeaScreen.accept(SaveMealNetworkUiEvent.Sync)
                    }

                    SharedScreenAction.OpenCrossSellingFullPage -> {
                        composeTeaScreen.accept(CrossSellingNavigationUiEvent.ProvideNavigation)
                        // The config comes from the state of the current composition, read right
                        // after ProvideNavigation is sent, and is passed along with the see-all
                        // event.
                        val config = state.crossSellingScreenNavigation
                        composeTeaScreen.accept(CrossSellingUi.OnSeeAllClick(config))
                    }

                    SharedScreenAction.ResetXGMOnboarding -> {
                        composeTeaScreen.accept(XGMOnboardingUiEvent.ResetXGMOnboarding)
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen dialog theme takes effect only if set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Theme_ZendeMex_DialogFullScreen)
        // With the dialog not cancelable, back presses and outside touches don't close it by
        // themselves; the key listener set in onResume handles back instead.
        isCancelable = false
        // Binding here gives the shared listeners the store and week id before the Compose content
        // in onCreateView can call them; this is also where weekId is first built from the
        // arguments.
        sharedScreenActionDelegateProvider.bind(composeTeaScreen, weekId)
        sharedRecipeCardActionListener.bind(composeTeaScreen, weekId)
        sharedAnalyticsActionListener.bind(composeTeaScreen, weekId)
    }

    override fun onResume() {
        super.onResume()
        // The back key asks for confirmation instead of closing the dialog right away.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key code is checked, and returning true consumes the key so the dialog
                // doesn't handle it.
                composeTeaScreen.accept(EditableMenuUi.ExitPage.ShowConfirmation)
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the composition's child views when the fragment view goes away.
        composeView.removeAllViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the init events, so the parent category screen is opened on top of this one
        // while the store starts loading.
        navigateToParentCategoryIfNeeded()
        // Each init event carries the week id from the arguments.
        composeTeaScreen.accept(EditableMenuUi.Init(weekId = weekId))
        composeTeaScreen.accept(RecipeCardUiEvent.Init(weekId))
        composeTeaScreen.accept(StickyPillUiEvent.InitStickyPillInfo(weekId))
        composeTeaScreen.accept(CrossSellingNavigationUiEvent.ProvideNavigation)
        // Embedded in the browse activity it has no dialog of its own, so the activity's back asks the same.
        if (!showsDialog) requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
            composeTeaScreen.accept(EditableMenuUi.ExitPage.ShowConfirmation)
        }
    }

    private fun navigateToParentCategoryIfNeeded() {
        // An absent or null category_id gives an empty string, and then no screen is opened.
        // Example: newInstance(weekId, subscriptionId, null) puts null, getString returns the
        // default, and the method does nothing.
        val categoryId = requireArguments().getString("category_id", "")
        if (categoryId.isNotEmpty()) {
            val subcategoryId = requireArguments().getString("sub_category_id")
            val originName = requireArguments().getString("origin")
            // The origin is matched by enum name; a missing or unknown name falls back to
            // BROWSE_ROOT. Arguments from newInstance have no "origin", so they always take the
            // fallback.
            val entryOrigin = BrowseByCategoriesRoute.Origin.values().firstOrNull { it.name == originName }
                ?: BrowseByCategoriesRoute.Origin.BROWSE_ROOT
            navigateToParentCategory(categoryId, subcategoryId, origin = entryOrigin)
        }
    }

    internal fun navigateToParentCategory(
        parentCategoryId: String,
        subcategoryId: String? = null,
        scrollToIndex: Int? = null,
        origin: BrowseByCategoriesRoute.Origin = BrowseByCategoriesRoute.Origin.BROWSE_ROOT
    ) {
        // Shown on the parent fragment manager, so the category screen is a sibling of this
        // dialog, not a child.
        ParentCategoryFragment.show(
            parentFragmentManager,
            weekId.id,
            weekId.subscriptionId,
            parentCategoryId,
            subcategoryId,
            scrollToIndex,
            origin
        )
        // Registered after the show call, so a MealChoiceDone or Dismiss from the category screen
        // closes this fragment as well.
        parentFragmentManager.setResultListener(
            "BBC_PARENT_FRAGMENT_REQUEST_KEY",
            "BBC_PARENT_FRAGMENT_RESULT_KEY",
            ::closeFragment
        )
    }

    internal fun navigateToCrossSelling() {
        // The curated and full-page cross-selling screens use the same request and result keys, so
        // their results go through the same listener and close path.
        CrossSellingFragment.show(parentFragmentManager, weekId.id, weekId.subscriptionId)
        parentFragmentManager.setResultListener(
            "BBC_CROSS_SELLING_FRAGMENT_REQUEST_KEY",
            "BBC_CROSS_SELLING_FRAGMENT_RESULT_KEY",
            ::closeFragment
        )
    }

    internal fun navigateToCrossSellingFullPage() {
        CrossSellingFullPageFragment.show(
            parentFragmentManager,
            weekId.id,
            weekId.subscriptionId
        )
        parentFragmentManager.setResultListener(
            "BBC_CROSS_SELLING_FRAGMENT_REQUEST_KEY",
            "BBC_CROSS_SELLING_FRAGMENT_RESULT_KEY",
            ::closeFragment
        )
    }

    // Results are observed on the topmost editable menu still held by the fragment manager.
    private fun FragmentManager.setResultListener(
        requestKey: String,
        resultKey: String,
        onResult: (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit
    ) {
        // Picks the last editable menu in the manager's list; if there is none, no listener is
        // registered and the child's result is not seen here.
        this.fragments.filterIsInstance<EditableMenuFragment>().lastOrNull()
            ?.let {
                // Tied to that fragment's view lifecycle, so it goes away with its view;
                // registering again with the same request key replaces the earlier listener.
                this.setFragmentResultListener(
                    requestKey,
                    it.viewLifecycleOwner
                ) { _, bundle ->
                    when (val result = bundle.categoryResult(resultKey)) {
                        is BrowseByCategoriesRoute.BrowseCategoryResult.MealChoiceDone -> onResult.invoke(result)
                        is BrowseByCategoriesRoute.BrowseCategoryResult.Dismiss -> closeFragment(result)
                        else -> Unit
                    }
                }
            }
    }

    private fun Bundle.categoryResult(resultKey: String): BrowseByCategoriesRoute.BrowseCategoryResult? {
        // The safe cast yields null for a missing key or a value of another type, which falls into
        // the ignored branch above.
        @Suppress("DEPRECATION")
        return this.getSerializable(resultKey) as? BrowseByCategoriesRoute.BrowseCategoryResult
    }

    internal fun closeFragment(result: BrowseByCategoriesRoute.BrowseCategoryResult) {
        // The result is set before dismiss so that whatever listens on the root key on the parent
        // manager receives it.
        parentFragmentManager.setFragmentResult(
            "BBC_ROOT_FRAGMENT_REQUEST_KEY", bundleOf(
                "BBC_ROOT_FRAGMENT_RESULT_KEY" to result
            )
        )
        // Dismissing after forwarding closes this screen along with the child that produced the
        // result.
        dismiss()
    }

    internal fun openEditableOrderSummary() {
        // confirmOrder is passed as the callback, so confirming in the order summary sends the
        // confirm event to this screen's store.
        categoryRedirect.openEditableOrderSummary(weekId, ::confirmOrder)
    }

    internal fun openDrawerCategory() {
        // The drawer's result comes back through handleCategoryDrawerResult.
        categoryRedirect.openCategoryDrawer(weekId = weekId, handleResult = ::handleCategoryDrawerResult)
    }

    internal fun handleCategoryDrawerResult(result: CategoryDrawerRoute.Result) {
        // Opens with no scroll index and the BROWSE_ROOT origin, since only the ids come from the
        // drawer.
        navigateToParentCategory(result.parentId, result.subcategoryId)
    }

    internal fun confirmOrder() {
        // Sends the confirm event for this fragment's week.
        composeTeaScreen.accept(SaveSelectionUiEvent.ConfirmOrderClick(weekId))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the fullscreen flag stays cleared each time the fragment comes
        // back.
        updateSystemUiVisibility()
    }

    @Suppress("DEPRECATION")
    private fun updateSystemUiVisibility() {
        // When the fragment is not shown as a dialog there is no dialog window, and nothing
        // happens.
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Starts from BrowseState.EMPTY; the event and state type arguments match those of
     * composeTeaScreen, which calls this through its store factory.
     */
    internal fun createStore(): BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> =
        BaseStore(
            initialState = BrowseState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )

    companion object {
        // Puts no sub_category_id or origin, so a non-null category opens with a null subcategory
        // and the BROWSE_ROOT origin.
        fun newInstance(weekId: String, subscriptionId: String, categoryId: String?): EditableMenuFragment =
            EditableMenuFragment().apply {
                arguments = bundleOf(
                    "week_id" to weekId,
                    "subscription_id" to subscriptionId,
                    "category_id" to categoryId
                )
            }

        // Builds the arguments and shows the fragment as a dialog in one step, with its simple
        // class name as the tag.
        fun show(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            origin: BrowseByCategoriesRoute.Origin,
            categoryId: String?,
            subcategoryId: String?
        ) {
            EditableMenuFragment()
                .apply {
                    arguments = bundleOf(
                        "week_id" to weekId,
                        "subscription_id" to subscriptionId,
                        "category_id" to categoryId,
                        "sub_category_id" to subcategoryId
                    ).apply {
                        // Stored as the enum's name because navigateToParentCategoryIfNeeded
                        // matches the string against Origin names.
                        putString("origin", origin.name)
                    }
                }
                .show(fragmentManager, EditableMenuFragment::class.java.simpleName)
        }
    }
}
