/*
 * Shows the recipes of one delivery so the user can rate them, with a progress indicator and an
 * error placeholder, driven by an injected RateViewModel in an MVI loop. Every user action is sent
 * to the view model as a RateIntents value: recipe tap, star rating, comment, favorite, scroll
 * stop, refresh or a shown delivery. The view model answers through render with a full RateState
 * and through handleEffect with one-off RateEffect values. Those effects open a route through
 * RouteCoordinator or a rating dialog. The subscription and delivery date ids travel in the
 * arguments that getInstance sets, and onViewCreated reads them to request the first load.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.navigation.route.RecipePreviewFragmentRoute
import com.zendemex.base.navigation.route.RecipeReviewBottomSheetDialogRoute
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecyclerViewBinding
import com.zendemex.features.legacy.ui.flows.recipe.rate.RateRecipeDialogFragment
import com.zendemex.features.legacy.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.legacy.mvp.BaseFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements MyDeliveriesToMyMenuListener so a parent screen can report which delivery is shown.
 */
@AndroidEntryPoint
class RateFragment :
    Hilt_RateFragment(R.layout.f_recycler_view),
    MviView<RateState, RateEffect>,
    MyDeliveriesToMyMenuListener {
    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var viewModel: RateViewModel

    private val binding by viewBinding(FRecyclerViewBinding::bind)
    /**
     * Set in onViewCreated together with the RecyclerView adapter, and render pushes each new list
     * into it.
     */
    private lateinit var rateAdapter: RateAdapter

    /**
     * No MVP presenter is used here, since state and effects come from the MVI view model.
     */
    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    companion object {
        /**
         * Stores both ids under the keys that onViewCreated reads. A fragment created without them
         * fails there with IllegalArgumentException from requireNotNull.
         */
        fun getInstance(
            subscriptionId: String,
            deliveryDateId: String,
        ): RateFragment {
            return RateFragment().apply {
                arguments = bundleOf(
                    "delivery_date_id" to deliveryDateId,
                    "subscription_id" to subscriptionId
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes this view to the view model's states and effects, and hands the result to
        // disposeLater.
        disposeLater(bind(viewModel))

        val deliveryDateId = requireNotNull(arguments?.getString("delivery_date_id"))
        val subscriptionId = requireNotNull(arguments?.getString("subscription_id"))

        // Requests the first load. The error placeholder's refresh action sends this same intent
        // again.
        viewModel.userIntent(RateIntents.LoadInitialData(subscriptionId, deliveryDateId))

        with(binding.recyclerView) {
            // Each callback only turns a click on an item into an intent carrying the item's id
            // and card data. No view changes happen here directly.
            adapter = RateAdapter(
                onRecipeClickListener = { item ->
                    viewModel.userIntent(
                        RateIntents.OnRecipeClick(item.id)
                    )
                },
                onRatingStarsClickListener = { item, rating ->
                    viewModel.userIntent(
                        RateIntents.OnRateClick(
                            item.id,
                            item.recipeCardUiModel.title,
                            item.recipeCardUiModel.recipeLabelUiModel?.handle,
                            rating
                        )
                    )
                },
                onCommentClickListener = { item ->
                    viewModel.userIntent(
                        RateIntents.OnCommentClick(
                            item.id,
                            item.recipeCardUiModel.title,
                            item.recipeCardUiModel.recipeLabelUiModel.handle
                        )
                    )
                },
                onFavoriteClickListener = { item ->
                    viewModel.userIntent(
                        RateIntents.OnFavoriteClick(
                            item.id,
                            item.recipeCardUiModel.title,
                            item.recipeFavoriteUiModel.isFavorite
                        )
                    )
                }
            )
                .also {
                    rateAdapter = it
                }
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_sm_2)))

            // When scrolling stops, reports the last fully visible adapter position. For example,
            // if rows 0 to 4 are fully on screen and row 5 is cut off, it sends 4.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Falls back to NO_POSITION when the layout manager is not a
                        // LinearLayoutManager or no row is fully visible. Such values are never
                        // sent.
                        val lastCompletelyVisibleItem = (this@with.layoutManager as? LinearLayoutManager)
                            ?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

                        if (lastCompletelyVisibleItem != RecyclerView.NO_POSITION) {
                            viewModel.userIntent(RateIntents.OnItemVisible(lastCompletelyVisibleItem))
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        // Clears the injected view model only when the fragment itself is destroyed, not when only
        // its view is torn down.
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Applies the whole state on every call: first the error placeholder, then the progress
     * visibility, then the full list of ui models for the adapter.
     */
    override fun render(state: RateState) = with(state) {
        toggleErrorPlaceholder(errorPlaceholderUiModel, subscriptionId, deliveryDateId)

        if (state.isLoading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }

        rateAdapter.addList(uiModels)
    }

    /**
     * Maps each of the four RateEffect cases to a single UI action.
     */
    override fun handleEffect(effect: RateEffect) {
        when (effect) {
            is RateEffect.ShowRecipePreview -> {
                showRecipePreview(effect.data)
            }

            is RateEffect.ShowRateDialog -> {
                showRateDialog(effect.data)
            }

            is RateEffect.ShowToast -> {
                showToast(effect.message)
            }

            is RateEffect.ShowRateDialogWithSocialShare -> {
                showRecipeDialogWithSocialShare(effect.data)
            }
        }
    }

    private fun showRecipePreview(data: RateRecipePreviewData) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                deliveryDateId = data.deliveryDateId,
                recipeId = data.recipeId,
                subscriptionId = data.subscriptionId,
                footerType = data.recipePreviewFooterType,
                source = RecipePreviewFragmentRoute.Source.RATE_IT
            )
        )
    }

    /**
     * Opens the review bottom sheet through the route coordinator. The share option appears only
     * when the recipe rating already has a comment.
     */
    private fun showRecipeDialogWithSocialShare(data: RateRecipeScreenData) {
        routeCoordinator.navigateTo(
            RecipeReviewBottomSheetDialogRoute(
                recipeId = data.recipeId,
                recipeRatingOriginName = data.originName,
                weekId = data.weekId,
                menuId = data.menuId,
                showShare = data.recipeRating.isCommented,
            )
        )
    }

    private fun showRateDialog(data: RateRecipeScreenData) {
        val rateDialogFragment = RateRecipeDialogFragment.newInstance(data)
        // Shown on the parent fragment manager with no tag.
        rateDialogFragment.show(parentFragmentManager, null)
    }

    /**
     * Called by the parent through MyDeliveriesToMyMenuListener, and forwards the shown delivery's
     * id as an intent.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        viewModel.userIntent(RateIntents.OnMenuVisible(deliveryDateId))
    }

    private fun toggleErrorPlaceholder(
        model: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String,
    ) {
        // EMPTY means there is no error, so the list is shown. Any other model hides the list and
        // shows the placeholder.
        if (model == ErrorPlaceholderUiModel.EMPTY) {
            hideErrorPlaceholder()
        } else {
            showErrorPlaceholder(model, subscriptionId, deliveryDateId)
        }
    }

    private fun showErrorPlaceholder(
        model: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String,
    ) {
        with(binding.viewErrorPlaceholder) {
            visibility = View.VISIBLE
            bind(model)
            // The refresh action reloads with the ids taken from the current state, not from the
            // fragment arguments.
            setOnRefreshListener {
                viewModel.userIntent(
                    RateIntents.LoadInitialData(subscriptionId, deliveryDateId)
                )
            }
        }
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * The list and the placeholder are always switched together, so only one of them is visible.
     */
    private fun hideErrorPlaceholder() {
        binding.viewErrorPlaceholder.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}
