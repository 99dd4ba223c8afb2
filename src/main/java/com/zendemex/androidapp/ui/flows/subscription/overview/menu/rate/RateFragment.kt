/*
 * Fragment that lists recipes to rate and is wired to RateViewModel: user actions go in as
 * RateIntents, and the fragment draws back RateState and RateEffect. onViewCreated binds the view
 * model and reads both ids from the arguments, which getInstance sets. It then sends
 * LoadInitialData and builds the RecyclerView, whose adapter callbacks and scroll listener turn
 * clicks, ratings and scroll stops into intents. render draws each state: either the error
 * placeholder or the list, the progress view, and the list items. handleEffect opens the preview
 * or rate dialog, or shows a toast.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecyclerViewBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeDialogFragment
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class RateFragment : BaseFragment(R.layout.f_recycler_view),
    MviView<RateState, RateEffect>,
    Injectable,
    MyDeliveriesToMyMenuListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModel: RateViewModel

    /**
     * Assigned only in onViewCreated, when the adapter is built; render calls addList on it.
     */
    private lateinit var rateAdapter: RateAdapter
    private val binding: FRecyclerViewBinding by viewBinding(FRecyclerViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects this view to the view model, and hands the returned subscription to
        // disposeLater for later disposal.
        disposeLater(bind(viewModel))

        // Arguments come only from getInstance; if either id is missing, view creation fails with
        // IllegalArgumentException.
        val deliveryDateId = arguments?.getString(DELIVERY_DATE_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        val subscriptionId = arguments?.getString(SUBSCRIPTION_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        // Runs on every view creation, so a recreated view reloads its data.
        viewModel.userIntent(
            RateIntents.LoadInitialData(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )
        with(binding.recyclerView) {
            // The recipe, rate and comment callbacks send a label handle only when the card label
            // is a RecipeLabelUiModel, and null otherwise. The favorite callback sends the current
            // isFavorite flag, not the toggled one.
            adapter = RateAdapter(
                imageLoader = imageLoader,
                onRecipeClick = { menuItemUiModel ->
                    val labelHandle = (menuItemUiModel.recipeCardUiModel.label as? RecipeLabelUiModel)?.handle
                    viewModel.userIntent(
                        RateIntents.OnRecipeClick(
                            recipeId = menuItemUiModel.id,
                            labelHandle = labelHandle
                        )
                    )
                },
                onRateClick = { menuItemUiModel, rating ->
                    val labelHandle = (menuItemUiModel.recipeCardUiModel.label as? RecipeLabelUiModel)?.handle
                    viewModel.userIntent(
                        RateIntents.OnRateClick(
                            recipeId = menuItemUiModel.id,
                            recipeTitle = menuItemUiModel.recipeCardUiModel.title,
                            labelHandle = labelHandle,
                            rating = rating
                        )
                    )
                },
                onCommentClick = { menuItemUiModel ->
                    val labelHandle = (menuItemUiModel.recipeCardUiModel.label as? RecipeLabelUiModel)?.handle
                    viewModel.userIntent(
                        RateIntents.OnCommentClick(
                            recipeId = menuItemUiModel.id,
                            recipeTitle = menuItemUiModel.recipeCardUiModel.title,
                            labelHandle = labelHandle
                        )
                    )
                },
                onFavoriteClick = { menuItemUiModel ->
                    viewModel.userIntent(
                        RateIntents.OnFavoriteClick(
                            recipeId = menuItemUiModel.id,
                            recipeTitle = menuItemUiModel.recipeCardUiModel.title,
                            isFavorite = menuItemUiModel.recipeFavoriteUiModel.isFavorite
                        )
                    )
                }
            ).also { rateAdapter = it }
            // One vertical list, with margin_bigger spacing added between items.
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpaceItemDecoration(
                    space = resources.getDimensionPixelSize(R.dimen.margin_bigger)
                )
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Only fires when scrolling stops. For example, if items 0 to 4 are fully
                        // visible after a fling, OnItemVisible(4) is sent. NO_POSITION (-1),
                        // returned when no item is fully visible, is skipped.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            (layoutManager as? LinearLayoutManager)
                                ?.findLastCompletelyVisibleItemPosition()
                                ?.let { position ->
                                    if (position != RecyclerView.NO_POSITION) {
                                        viewModel.userIntent(
                                            RateIntents.OnItemVisible(position = position)
                                        )
                                    }
                                }
                        }
                    }
                }
            )
        }
    }

    /**
     * Clears the view model before the base class tears down the fragment.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    override fun render(state: RateState) {
        // The ids passed here come from the state, so a retry reloads the same subscription and
        // delivery.
        toggleErrorPlaceholder(state.errorPlaceholderUiModel, state.subscriptionId, state.deliveryDateId)
        if (state.isLoading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
        // The adapter gets the full uiModels list on every render, not just the changes.
        rateAdapter.addList(state.uiModels)
    }

    override fun handleEffect(effect: RateEffect) {
        when (effect) {
            is RateEffect.ShowRecipePreview -> showRecipePreview(effect.data)
            is RateEffect.ShowRateDialog -> showRateDialog(effect.data)
            is RateEffect.ShowToast -> showToast(effect.message)
        }
    }

    /**
     * Both dialogs are shown on parentFragmentManager with no tag.
     */
    private fun showRecipePreview(data: RateRecipePreviewData) {
        RecipePreviewDialogFragment.newInstance(
            deliveryDateId = data.deliveryDateId,
            recipeId = data.recipeId,
            subscriptionId = data.subscriptionId,
            previewActionButtonInfo = data.previewActionButtonInfo
        ).show(parentFragmentManager, null)
    }

    private fun showRateDialog(data: RateRecipeScreenData) {
        RateRecipeDialogFragment
            .newInstance(data)
            .show(parentFragmentManager, null)
    }

    /**
     * Callback from MyDeliveriesToMyMenuListener; passes the shown delivery date id to the view
     * model as OnMenuVisible.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        viewModel.userIntent(RateIntents.OnMenuVisible(deliveryDateId))
    }

    private fun toggleErrorPlaceholder(
        errorPlaceholderUiModel: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String
    ) {
        // EMPTY means there is no error, so the list is shown. Any other value hides the list and
        // shows the placeholder, so only one of the two is ever visible after a render.
        when (errorPlaceholderUiModel) {
            ErrorPlaceholderUiModel.EMPTY -> hideErrorPlaceholder()
            else -> showErrorPlaceholder(errorPlaceholderUiModel, subscriptionId, deliveryDateId)
        }
    }

    private fun showErrorPlaceholder(
        errorPlaceholderUiModel: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String
    ) {
        with(binding.viewErrorPlaceholder) {
            isVisible = true
            bind(errorPlaceholderUiModel)
            // The retry listener is set again on each render that shows the placeholder, with the
            // ids from that render.
            setOnRefreshListener {
                viewModel.userIntent(
                    RateIntents.LoadInitialData(
                        subscriptionId = subscriptionId,
                        deliveryDateId = deliveryDateId
                    )
                )
            }
        }
        binding.recyclerView.isVisible = false
    }

    private fun hideErrorPlaceholder() {
        binding.viewErrorPlaceholder.isVisible = false
        binding.recyclerView.isVisible = true
    }

    /**
     * No MVP presenter is used, so this returns null.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        private const val DELIVERY_DATE_ID = "delivery_date_id"
        private const val SUBSCRIPTION_ID = "subscription_id"

        /**
         * Stores both ids under the keys that onViewCreated reads; a fragment made any other way
         * fails in onViewCreated.
         */
        fun getInstance(
            subscriptionId: String,
            deliveryDateId: String
        ) = RateFragment().apply {
            arguments = bundleOf(
                DELIVERY_DATE_ID to deliveryDateId,
                SUBSCRIPTION_ID to subscriptionId
            )
        }
    }
}
