/*
 * Shows an editable menu screen in Compose, driven by a TEA-style store whose state feeds the
 * EditableMenu composable. The week and subscription ids come from the fragment arguments set by
 * newInstance and are wrapped in one WeekId that every event and navigation call reuses. Recipe
 * card clicks become EditableMenuEvent values sent to the store, while tab, tile, browse-button
 * and send-bag clicks navigate directly to ParentCategoryFragment or the order summary bottom
 * sheet. The store starts from EMPTY state, and onViewCreated sends Init so the reducer and
 * middleware can load data for the week.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.features.browsebycategories.ui.categorypage.ParentCategoryFragment
import com.zendemex.features.browsebycategories.ui.composable.EditableMenu
import com.zendemex.features.browsebycategories.ui.editablemenu.middleware.EditableMenuMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuEvent
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuState
import com.zendemex.features.browsebycategories.ui.editablemenu.reducer.EditableMenuReducer
import com.zendemex.features.browsebycategories.ui.shared.featurecategoriescarousel.model.FeatureCategoryCarouselActions
import com.zendemex.features.browsebycategories.ui.recipecard.model.BrowseRecipeActions
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarActions
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class EditableMenuFragment : Hilt_EditableMenuFragment() {

    @Inject
    public lateinit var middlewareDelegate: EditableMenuMiddlewareDelegate

    @Inject
    public lateinit var reducer: EditableMenuReducer

    @Inject
    public lateinit var routeCoordinator: RouteCoordinator

    /**
     * Built on first read and then reused; requireArguments throws if the fragment was created
     * without a bundle, so newInstance must be used, and a missing key becomes an empty string
     * through orEmpty instead of null.
     */
    private val weekId: WeekId by lazy {
        WeekId(
            id = requireArguments().getString(EXTRA_WEEK_ID).orEmpty(),
            subscriptionId = requireArguments().getString(EXTRA_SUBSCRIPTION_ID).orEmpty(),
        )
    }
    /**
     * Assigned in onCreateView and read in onDestroyView, so it is always set before it is
     * cleared.
     */
    private lateinit var composeView: ComposeView

    /**
     * Only a factory reference is handed over here, because this initializer runs at construction
     * time, before Hilt fills the lateinit reducer and middlewareDelegate; calling createStore
     * eagerly would throw UninitializedPropertyAccessException.
     */
    private val composeTeaScreen: ComposeTeaScreen<EditableMenuEvent, Unit, EditableMenuState> =
        ComposeTeaScreen(
            storeHolder = LifecycleAwareStoreHolder(
                lifecycle = lifecycle,
                storeFactory = ::createStore,
            ),
        )

    /**
     * Uses Unit as the third type argument, matching the Unit in the ComposeTeaScreen declaration
     * above.
     */
    private fun createStore(): BaseStore<EditableMenuEvent, EditableMenuState, Unit, EditableMenuCommand> = BaseStore(
        startWith = EditableMenuState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())
        .apply {
            // MATCH_PARENT in both directions lets the Compose content fill whatever container the
            // fragment is placed in.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            setContent {
                // Delegating to the states stream makes this content recompose each time the store
                // emits a new EditableMenuState.
                val state by composeTeaScreen.states()
                // The lambdas below read state when they are clicked, so onSelectTab and
                // onBrowseButtonClick use the categoryId from the latest emitted state, not the
                // one at first composition.
                EditableMenu(
                    toolbarUiModel = state.toolbarUiModel,
                    toolbarActions = ToolbarActions(
                        onNavigationClick = {},
                        bag = {},
                        onSendBagClick = ::openEditableOrderSummary,
                    ),
                    carousel = state.categoryCarouselUiModel,
                    tab = state.categoryTabIndicatorUiModel,
                    onSelectCarouselItem = { _, _ -> },
                    onSelectTab = { subCategoryId -> navigateToParentCategory(state.categoryId, subCategoryId) },
                    tiledSubcategories = state.tiledSubcategoriesSectionsUiModel,
                    tilingCarouselActions = FeatureCategoryCarouselActions(
                        onViewAllClickAction = { _ -> },
                        onFavouriteClickAction = { _ -> },
                        onTrySimilarClickAction = { _ -> },
                        onViewMenuAction = { _ -> },
                        onTileClickAction = ::navigateToParentCategory,
                    ),
                    recipes = state.recipeUiModel,
                    actions = BrowseRecipeActions(
                        addRecipe = { recipeId ->
                            composeTeaScreen.accept(
                                EditableMenuEvent.Ui.RecipeCard.Add(recipeId, weekId),
                            )
                        },
                        increase = { recipeId ->
                            composeTeaScreen.accept(
                                EditableMenuEvent.Ui.RecipeCard.Increase(recipeId, weekId),
                            )
                        },
                        decrease = { recipeId ->
                            composeTeaScreen.accept(
                                EditableMenuEvent.Ui.RecipeCard.Decrease(recipeId, weekId),
                            )
                        },
                        openRecipeDetails = { _ -> },
                        seeDetails = { _, _ -> },
                        showAllergies = { _ -> },
                    ),
                    browseCta = state.browseButtonText,
                    onBrowseButtonClick = { navigateToParentCategory(state.categoryId) },
                )
            }
        }
        .also {
            // Keeps the created view so onDestroyView can clear it without looking it up again.
            composeView = it
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the child views after the fragment view is destroyed drops the composition's
        // views held by this field, which outlives the view.
        composeView.removeAllViews()
    }

    /**
     * With subCategoryId left null, the browse button opens the parent category without
     * preselecting a subcategory; the tab selection passes one in.
     */
    private fun navigateToParentCategory(
        categoryId: String,
        subCategoryId: String? = null,
    ) {
        // Goes through parentFragmentManager, so the category page is shown by the manager that
        // holds this fragment, using the same week and subscription ids as the menu.
        ParentCategoryFragment.show(
            parentFragmentManager = parentFragmentManager,
            weekId = weekId.id,
            subscriptionId = weekId.subscriptionId,
            parentCategoryId = categoryId,
            subCategoryId = subCategoryId,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after the view exists so the store's first real work is tied to the week read from
        // the arguments.
        composeTeaScreen.accept(
            EditableMenuEvent.Ui.Init(
                weekId = weekId,
            )
        )
    }

    private fun openEditableOrderSummary() {
        // MENU_EDIT_SELECTION tells the order summary sheet which step launched it; the week and
        // subscription ids match those used for the recipe events.
        routeCoordinator.navigateTo(
            EditableOrderSummaryBottomSheetDialogRoute(
                launcherStep = EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onAddCourseClicked = {},
                onAddAddonsClicked = {},
                clickOnCTAButton = {},
            )
        )
    }

    public companion object {

        private const val EXTRA_WEEK_ID = "week_id"
        private const val EXTRA_SUBSCRIPTION_ID = "subscription_id"
        private const val EXTRA_CATEGORY_ID = "category_id"

        /**
         * Packs the ids into the arguments bundle under the keys above; categoryId may be null and
         * is stored as such.
         */
        public fun newInstance(
            weekId: String,
            subscriptionId: String,
            categoryId: String?,
        ): EditableMenuFragment = EditableMenuFragment().apply {
            arguments = bundleOf(
                EXTRA_WEEK_ID to weekId,
                EXTRA_SUBSCRIPTION_ID to subscriptionId,
                EXTRA_CATEGORY_ID to categoryId,
            )
        }
    }
}
