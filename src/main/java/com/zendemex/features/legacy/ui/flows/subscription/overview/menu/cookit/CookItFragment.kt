/*
 * Shows the recipe cards for one subscription's delivery and links the screen to CookItViewModel
 * in an MVI loop. Adapter callbacks, the scroll listener, the error placeholder's refresh button
 * and the deliveries listener each turn into a CookItIntents value sent through
 * viewModel.userIntent. The view model answers with CookItState, which goes to render, and with
 * one-off CookItEffect values, which go to handleEffect. Effects that open other screens become
 * routes passed to RouteCoordinator. onViewCreated binds the view model, asks for the initial data
 * and then builds the list, using the ids that getInstance stored in the arguments.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FCookItBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.MyRecipesRoute
import com.zendemex.route.NutritionalCardActivityRoute
import com.zendemex.route.RecipeCookingStepsActivityRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CookItFragment : Hilt_CookItFragment(R.layout.f_cook_it), MviView<CookItState, CookItEffect>, MyDeliveriesToMyMenuListener {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var viewModel: CookItViewModel
    private val binding by viewBinding(FCookItBinding::bind)

    /**
     * Both ids are read lazily on first use, which happens in onViewCreated. requireNotNull throws
     * IllegalArgumentException if the fragment was built without these arguments, so instances
     * should come from getInstance.
     */
    private val deliveryDateId by lazy { requireNotNull(arguments?.getString(ARG_DELIVERY_DATE_ID)) }
    private val subscriptionId by lazy { requireNotNull(arguments?.getString(ARG_SUBSCRIPTION_ID)) }

    /**
     * No MVP presenter is used, because state and effects arrive through the MviView render and
     * handleEffect pair.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    private lateinit var cookItAdapter: CookItAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result of binding the view model is handed to disposeLater, which keeps the binding
        // tied to the fragment's disposal.
        disposeLater(bind(viewModel))
        viewModel.userIntent(CookItIntents.LoadInitialData(subscriptionId, deliveryDateId))
        initRecyclerView()
    }

    private fun initRecyclerView() = with(binding) {
        // The label handle is passed only when the card's label model is a RecipeLabelUiModel and
        // is null otherwise. The cook callback sends this fragment's delivery date id as the week
        // id.
        cookItAdapter = CookItAdapter(
            onRecipeClickListener = { item ->
                viewModel.userIntent(
                    CookItIntents.OnRecipeClick(
                        recipeId = item.id,
                        labelHandle = item.recipeCardUiModel.recipeLabelUiModel.let { if (it is RecipeLabelUiModel) it.handle else null }
                    )
                )
            },
            onCookClickListener = { uiModel ->
                viewModel.userIntent(
                    CookItIntents.OnCookItClick(
                        recipeId = uiModel.id,
                        recipeName = uiModel.recipeCardUiModel.title,
                        weekId = deliveryDateId
                    )
                )
            },
            onNutritionClickListener = { uiModel ->
                viewModel.userIntent(
                    CookItIntents.OnNutritionButtonClick(
                        recipeId = uiModel.id,
                        recipeName = uiModel.recipeCardUiModel.title
                    )
                )
            },
            onUndeliveredHeaderClickListener = {
                viewModel.userIntent(CookItIntents.OnUndeliveredSectionVisibilityClick)
            },
            onRateRecipesClick = {
                viewModel.userIntent(CookItIntents.Analytics.TrackRateRecipes)
                routeCoordinator.navigateTo(MyRecipesRoute)
            }
        ).also { recyclerViewCookIt.adapter = it }

        // Items are stacked vertically and separated by a gap of the spacing_sm_2 dimension.
        recyclerViewCookIt.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewCookIt.addItemDecoration(
            SpaceItemDecoration(space = recyclerViewCookIt.resources.getDimensionPixelSize(R.dimen.spacing_sm_2))
        )

        // Reports the last fully visible item once scrolling has settled
        recyclerViewCookIt.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state reports, so a drag followed by a fling sends one
                // OnItemVisible rather than one for each state change.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }

                // The -1 fallback equals RecyclerView.NO_POSITION. A missing or non-linear layout
                // manager therefore sends nothing, the same as a list with no item fully on
                // screen.
                val lastVisibleItem = recyclerViewCookIt.layoutManager?.let {
                    (it as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                } ?: -1

                if (lastVisibleItem != RecyclerView.NO_POSITION) {
                    viewModel.userIntent(CookItIntents.OnItemVisible(lastVisibleItem))
                }
            }
        })
    }

    /**
     * The view model is cleared before the fragment's own teardown runs.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Each state is rendered in full: error placeholder visibility, the progress indicator, and
     * the whole uiModels list handed to the adapter.
     */
    override fun render(state: CookItState) {
        toggleErrorPlaceholder(state.errorPlaceholderUiModel, state.subscriptionId, state.deliveryDateId)
        if (state.isLoading) binding.progressView.show() else binding.progressView.hide()
        cookItAdapter.addList(state.uiModels)
    }

    override fun handleEffect(effect: CookItEffect) {
        when (effect) {
            is CookItEffect.ScrollToItem -> scrollToPosition(effect.position)
            is CookItEffect.ShowSnackbar -> showSnackbar(effect.message)
            is CookItEffect.ShowToast -> showToast(effect.message)
            is CookItEffect.ShowRecipePreview -> showRecipePreview(data = effect.data)
            is CookItEffect.ShowCookingSteps ->
                showCookingSteps(
                    effect.recipeId,
                    WeekId(id = effect.weekId, subscriptionId = effect.subscriptionId)
                )
            is CookItEffect.ShowNutritionalCard -> showNutritionalCard(effect.data)
        }
    }

    companion object {
        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"

        /**
         * The ids are stored under the keys that the lazy deliveryDateId and subscriptionId
         * properties read back.
         */
        fun getInstance(subscriptionId: String, deliveryDateId: String) =
            CookItFragment().apply {
                arguments = bundleOf(
                    ARG_DELIVERY_DATE_ID to deliveryDateId,
                    ARG_SUBSCRIPTION_ID to subscriptionId
                )
            }
    }

    /**
     * The parameter shadows the deliveryDateId property, so the intent carries the id of the
     * delivery just shown, not this fragment's argument.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        viewModel.userIntent(CookItIntents.OnMenuVisible(deliveryDateId))
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    private fun scrollToPosition(position: Int) {
        // A NO_POSITION target is ignored. Otherwise the snapping scroller is aimed at the
        // position and started only if a layout manager is attached.
        if (position == RecyclerView.NO_POSITION) return
        SnapItemLinearSmoothScroller(requireContext()).apply {
            targetPosition = position
        }.let { binding.recyclerViewCookIt.layoutManager?.startSmoothScroll(it) }
    }

    private fun showRecipePreview(data: CookItRecipePreviewData) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                deliveryDateId = data.deliveryDateId,
                recipeId = data.recipeId,
                subscriptionId = data.subscriptionId,
                footerType = data.recipePreviewFooterType,
                source = RecipePreviewFragmentRoute.Source.COOK_IT
            )
        )
    }

    /**
     * Only weekId.id reaches the route. The subscription comes from this fragment's argument
     * rather than the subscriptionId inside the WeekId, and the rating on the done screen is
     * turned off.
     */
    private fun showCookingSteps(recipeId: String, weekId: WeekId) {
        routeCoordinator.navigateTo(
            RecipeCookingStepsActivityRoute(
                recipeId = recipeId,
                weekId = weekId.id,
                subscriptionId = subscriptionId,
                showRatingInCookingDoneScreen = false
            )
        )
    }

    /**
     * The recipe data comes from the effect, while the delivery and subscription ids come from
     * this fragment's arguments.
     */
    private fun showNutritionalCard(data: CookItNutritionalCardData) {
        routeCoordinator.navigateTo(
            NutritionalCardActivityRoute(
                screenOpenedFrom = data.screenName,
                recipeId = data.recipeId,
                recipeName = data.recipeName,
                deliveryDateId = deliveryDateId,
                subscriptionId = subscriptionId
            )
        )
    }

    private fun toggleErrorPlaceholder(errorPlaceholderUiModel: ErrorPlaceholderUiModel, subscriptionId: String, deliveryDateId: String) {
        // EMPTY stands for "no error". Any other model replaces the list with the placeholder.
        if (errorPlaceholderUiModel == ErrorPlaceholderUiModel.EMPTY) {
            hideErrorPlaceholder()
        } else {
            showErrorPlaceholder(errorPlaceholderUiModel, subscriptionId, deliveryDateId)
        }
    }

    /**
     * The refresh listener is set again on every render that carries an error. It resends
     * LoadInitialData with the ids taken from the state, not from the arguments.
     */
    private fun showErrorPlaceholder(
        errorPlaceholderUiModel: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String
    ) = with(binding) {
        viewErrorPlaceholder.run {
            isVisible = true
            bind(errorPlaceholderUiModel)
            setOnRefreshListener {
                viewModel.userIntent(CookItIntents.LoadInitialData(subscriptionId, deliveryDateId))
            }
        }
        recyclerViewCookIt.isGone = true
    }

    /**
     * This reverses showErrorPlaceholder so that the list is shown again once the state carries
     * EMPTY.
     */
    private fun hideErrorPlaceholder() = with(binding) {
        viewErrorPlaceholder.isGone = true
        recyclerViewCookIt.isVisible = true
    }
}
