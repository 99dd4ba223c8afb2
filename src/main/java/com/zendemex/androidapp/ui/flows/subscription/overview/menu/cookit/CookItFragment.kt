/*
 * Shows the recipes of one delivery in a list, turns every user action into a CookItIntents value
 * for CookItViewModel, and draws what the view model sends back. onViewCreated calls
 * bind(viewModel) before it sends the first LoadInitialData intent, then builds the adapter, whose
 * callbacks each send one intent. render redraws the error placeholder, the progress view and the
 * list from each CookItState. handleEffect runs one-off CookItEffect actions such as scrolling,
 * messages and navigation. A scroll listener and the deliveries listener callback send visibility
 * intents back to the view model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R.dimen
import com.zendemex.androidapp.R.layout
import com.zendemex.androidapp.databinding.FCookItBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionalCardActivity
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class CookItFragment :
    BaseFragment(layout.f_cook_it),
    MviView<CookItState, CookItEffect>,
    Injectable,
    MyDeliveriesToMyMenuListener {

    @Inject
    lateinit var viewModel: CookItViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(FCookItBinding::bind)
    /**
     * render passes every state's list to this adapter, so it must be assigned in onViewCreated
     * before any state is rendered.
     */
    private lateinit var cookItAdapter: CookItAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposeLater(bind(viewModel))
        // requireNotNull throws IllegalArgumentException if an argument is missing; getInstance
        // always puts both keys in the bundle.
        val deliveryDateId = requireNotNull(arguments?.getString("delivery_date_id"))
        val subscriptionId = requireNotNull(arguments?.getString("subscription_id"))
        viewModel.userIntent(CookItIntents.LoadInitialData(subscriptionId, deliveryDateId))

        binding.recyclerViewCookIt.apply {
            // Each callback gets the clicked item and sends its id, and for some intents its
            // title, to the view model.
            cookItAdapter = CookItAdapter(
                imageLoader = imageLoader,
                onClick = {
                    viewModel.userIntent(
                        CookItIntents.OnRecipeClick(
                            it.id,
                            (it.recipeCardUiModel.label as? RecipeLabelUiModel)?.handle
                        )
                    )
                },
                onCookItClick = {
                    viewModel.userIntent(CookItIntents.OnCookItClick(it.id, it.recipeCardUiModel.title))
                },
                onNutritionalButtonClick = {
                    viewModel.userIntent(CookItIntents.OnNutritionButtonClick(it.id, it.recipeCardUiModel.title))
                },
                onUndeliveredSectionVisibilityClick = {
                    viewModel.userIntent(CookItIntents.OnUndeliveredSectionVisibilityClick)
                }
            )
            adapter = cookItAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Adds a fixed gap of the common_XS dimension between list items.
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(dimen.common_XS)))
            // Once scrolling settles, report the last fully visible item
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The result is -1 when no item is fully on screen, and also when the
                            // layout manager is not a LinearLayoutManager. For example, if items 2
                            // to 5 are fully shown and item 6 is cut off, position 5 is reported.
                            val lastPosition = (layoutManager as? LinearLayoutManager)
                                ?.findLastCompletelyVisibleItemPosition() ?: -1
                            if (lastPosition != -1) {
                                viewModel.userIntent(
                                    CookItIntents.OnItemVisible(lastPosition)
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The view model is cleared before the superclass runs its own teardown.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * The placeholder is updated first. The list is still passed to the adapter when the
     * placeholder hides the RecyclerView, so the list is already current when the error clears.
     */
    override fun render(state: CookItState) {
        toggleErrorPlaceholder(
            state.errorPlaceholderUiModel,
            state.subscriptionId,
            state.deliveryDateId
        )
        if (state.isLoading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
        cookItAdapter.addList(state.uiModels)
    }

    /**
     * Each effect type maps to exactly one UI action below.
     */
    override fun handleEffect(effect: CookItEffect) {
        when (effect) {
            is CookItEffect.ScrollToItem -> scrollToPosition(effect.position)
            is CookItEffect.ShowSnackbar -> showSnackbar(effect.message)
            is CookItEffect.ShowToast -> showToast(effect.message)
            is CookItEffect.ShowRecipePreview -> showRecipePreview(effect.data)
            is CookItEffect.ShowCookingSteps -> showCookingSteps(effect.recipeId)
            is CookItEffect.ShowNutritionalCard -> showNutritionalCard(effect.data)
            is CookItEffect.ShowNutritionalCardError -> showNutritionalCardError(effect.data)
        }
    }

    /**
     * Called from the deliveries screen when this delivery's menu comes into view. The id is
     * passed on unchanged.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        viewModel.userIntent(CookItIntents.OnMenuVisible(deliveryDateId))
    }

    /**
     * This fragment has no legacy presenter, because its state comes through the MviView render
     * and handleEffect methods.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    private fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * NO_POSITION means there is no target, so nothing scrolls. If the RecyclerView has no layout
     * manager, the safe call skips the scroll without any error.
     */
    private fun scrollToPosition(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        SnapItemLinearSmoothScroller(requireContext()).apply {
            targetPosition = position
        }.apply {
            binding.recyclerViewCookIt.layoutManager?.startSmoothScroll(this)
        }
    }

    /**
     * The dialog is shown through the parent fragment manager with no tag.
     */
    private fun showRecipePreview(data: CookItRecipePreviewData) {
        RecipePreviewDialogFragment.newInstance(
            data.deliveryDateId,
            data.recipeId,
            data.subscriptionId,
            data.previewActionButtonInfo
        ).show(parentFragmentManager, null)
    }

    private fun showCookingSteps(recipeId: String) {
        startActivity(
            RecipeActivity.createDeliveredMode(
                requireContext(),
                recipeId,
                true
            )
        )
    }

    private fun showNutritionalCard(data: CookItNutritionalCardData) {
        startActivity(
            NutritionalCardActivity.createIntent(
                requireContext(),
                data.screen,
                data.nutritionCardData
            )
        )
    }

    /**
     * The left button sends the nutrition request again with the same recipe id and name. The
     * right button gets no action of its own, and dismissDialog is true.
     */
    private fun showNutritionalCardError(data: NutritionalCardRetryData) {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = data.title,
            message = data.subtitle,
            leftText = data.positiveButtonText,
            leftAction = {
                viewModel.userIntent(CookItIntents.OnNutritionButtonClick(data.recipeId, data.recipeName))
            },
            rightText = data.negativeButtonText,
            dismissDialog = true
        )
    }

    private fun toggleErrorPlaceholder(
        placeholderUiModel: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String
    ) {
        // EMPTY means there is no error to show. Any other model replaces the list with the
        // placeholder.
        if (placeholderUiModel == ErrorPlaceholderUiModel.EMPTY) {
            hideErrorPlaceholder()
        } else {
            showErrorPlaceholder(
                placeholderUiModel,
                subscriptionId,
                deliveryDateId
            )
        }
    }

    private fun showErrorPlaceholder(
        placeholderUiModel: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String
    ) {
        binding.viewErrorPlaceholder.apply {
            visibility = View.VISIBLE
            bind(placeholderUiModel)
            // The refresh listener reloads with the ids from the current state, not from the
            // fragment arguments, so it retries the same subscription and delivery. It is set
            // again each time an error is rendered.
            setOnRefreshListener {
                viewModel.userIntent(CookItIntents.LoadInitialData(subscriptionId, deliveryDateId))
            }
        }

        // The list and the placeholder are never shown together. hideErrorPlaceholder swaps them
        // back.
        binding.recyclerViewCookIt.visibility = View.GONE
    }

    private fun hideErrorPlaceholder() {
        binding.viewErrorPlaceholder.visibility = View.GONE
        binding.recyclerViewCookIt.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The bundle keys must match the strings that onViewCreated reads, or requireNotNull there
         * fails.
         */
        fun getInstance(
            subscriptionId: String,
            deliveryDateId: String
        ) = CookItFragment().apply {
            arguments = bundleOf(
                "delivery_date_id" to deliveryDateId,
                "subscription_id" to subscriptionId
            )
        }
    }
}
