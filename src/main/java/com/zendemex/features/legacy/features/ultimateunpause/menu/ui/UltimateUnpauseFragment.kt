/*
 * Shows the unpause menu as a RecyclerView driven by a view model. onViewCreated first connects
 * the fragment to the view model, then setupUI reads the two IDs from the arguments, sends
 * LoadInitialData and builds the adapter, whose callbacks turn clicks into intents. Each state
 * goes to render, which switches between the error placeholder and the list, shows or hides
 * progress, replaces the item decoration and hands the models to the adapter. One-shot effects
 * arrive in handleEffect, which either shows a toast or navigates to the recipe preview through
 * routeCoordinator.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecyclerViewBinding
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseEffect
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPreviewData
import com.zendemex.features.legacy.view.UltimateUnpauseItemDecoration
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.base.presentation.mvi.MviView

class UltimateUnpauseFragment :
    Hilt_UltimateUnpauseFragment(R.layout.f_recycler_view),
    MviView<UltimateUnpauseState, UltimateUnpauseEffect>,
    MyDeliveriesToMyMenuListener {
    /**
     * All view access in render and the placeholder helpers goes through this binding of
     * f_recycler_view.
     */
    private val binding: FRecyclerViewBinding by viewBinding(FRecyclerViewBinding::bind)

    /**
     * Assigned in setupUI, and render's addList call relies on that assignment.
     */
    private lateinit var adapter: UltimateUnpauseAdapter

    // region Dependencies

    lateinit var viewModel: UltimateUnpauseViewModel

    /**
     * Used only by showRecipePreview. Like viewModel, it is lateinit and must be assigned before
     * it is first used, or access throws.
     */
    lateinit var routeCoordinator: RouteCoordinator

    // endregion Dependencies

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Connecting the view to the view model comes before setupUI sends the first intent. The
        // value bind returns is handed to disposeLater instead of being kept here.
        disposeLater(bind(viewModel))

        setupUI()
    }

    private fun setupUI() {
        // requireNotNull throws if the fragment was created without these arguments. getInstance
        // always supplies both.
        val deliveryDateId = requireNotNull(arguments?.getString(ARG_DELIVERY_DATE_ID))
        val subscriptionId = requireNotNull(arguments?.getString(ARG_SUBSCRIPTION_ID))

        viewModel.userIntent(
            UltimateUnpauseIntents.LoadInitialData(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
            ),
        )

        // The menu toggles send the toggle intent first and the analytics intent second. The
        // button sends an intent and also opens the bottom sheet directly from the fragment with
        // the same IDs.
        adapter =
            UltimateUnpauseAdapter(
                onRecipeClicked = {
                    viewModel.userIntent(
                        UltimateUnpauseIntents.OnRecipeClick(
                            recipeId = it.id,
                            labelHandle = it.recipeCardUiModel.recipeLabelUiModel.handle,
                        ),
                    )
                },
                onButtonClicked = {
                    viewModel.userIntent(UltimateUnpauseIntents.OnSeeAvailableSlotsClick)
                    UltimateUnpauseBottomSheetDialogFragment.show(
                        parentFragmentManager,
                        subscriptionId,
                        deliveryDateId,
                    )
                },
                onMenuExpandClicked = {
                    viewModel.userIntent(UltimateUnpauseIntents.ToggleMenu(subscriptionId, deliveryDateId, shouldBeExpanded = true))
                    viewModel.userIntent(UltimateUnpauseIntents.Analytics.LogClickSeeThisWeeksMenu)
                },
                onMenuHideClicked = {
                    viewModel.userIntent(UltimateUnpauseIntents.ToggleMenu(subscriptionId, deliveryDateId, shouldBeExpanded = false))
                    viewModel.userIntent(UltimateUnpauseIntents.Analytics.LogClickHideMenu)
                },
            )
        binding.recyclerView.adapter = adapter
        // The list scrolls in a single vertical column.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        // The view model is cleared before super.onDestroyView.
        viewModel.clear()
        super.onDestroyView()
    }

    override fun render(state: UltimateUnpauseState) {
        // The error check runs first, so the right one of the placeholder and the list is visible
        // before the rest of the state is applied.
        processError(state.subscriptionId, state.deliveryDateId, state.errorPlaceholderUiModel)

        if (state.isLoading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }

        // The second argument is the negation of isShowBanner. For example, with the banner shown
        // it receives false.
        val itemDecoration = UltimateUnpauseItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_sm_2), !state.isShowBanner)
        // Only one decoration is kept. The one at index 0 is removed before the new one is added;
        // otherwise each render would stack another spacing decoration.
        if (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        binding.recyclerView.addItemDecoration(itemDecoration)

        // The full uiModels list from the state is handed to the adapter on every render.
        adapter.addList(state.uiModels)
    }

    override fun handleEffect(effect: UltimateUnpauseEffect) {
        when (effect) {
            is UltimateUnpauseEffect.ShowToast -> {
                showToast(effect.message)
            }
            is UltimateUnpauseEffect.ShowRecipePreview -> {
                showRecipePreview(effect.data)
            }
        }
    }

    private fun showRecipePreview(data: NoDeliveryPreviewData) {
        // The route copies all four fields from the preview data and fixes the source to
        // ULTIMATE_UNPAUSE.
        routeCoordinator.navigateTo(
            route =
                RecipePreviewFragmentRoute(
                    deliveryDateId = data.deliveryDateId,
                    recipeId = data.recipeId,
                    subscriptionId = data.subscriptionId,
                    footerType = data.recipePreviewFooterType,
                    source = RecipePreviewFragmentRoute.Source.ULTIMATE_UNPAUSE,
                ),
        )
    }

    override fun onDeliveryShown(deliveryDateId: String) {
        // Only forwards the delivery date ID as an analytics intent. Whether anything is logged
        // depends on how that intent is handled.
        viewModel.userIntent(UltimateUnpauseIntents.Analytics.LogMessageIsSeenIfNeededEvent(deliveryDateId))
    }

    private fun processError(
        subscriptionId: String,
        deliveryDateId: String,
        errorPlaceholderUiModel: ErrorPlaceholderUiModel,
    ) {
        // Equality with EMPTY means no error: the placeholder is hidden and the list shown. Any
        // other model shows the placeholder and hides the list.
        if (errorPlaceholderUiModel == ErrorPlaceholderUiModel.EMPTY) {
            hideErrorPlaceholder()
        } else {
            // Named arguments are needed because showErrorPlaceholder takes deliveryDateId before
            // subscriptionId, the reverse of this method's order.
            showErrorPlaceholder(errorPlaceholderUiModel, subscriptionId = subscriptionId, deliveryDateId = deliveryDateId)
        }
    }

    private fun showErrorPlaceholder(
        uiModel: ErrorPlaceholderUiModel,
        deliveryDateId: String,
        subscriptionId: String,
    ) {
        binding.viewErrorPlaceholder.run {
            isVisible = true
            bind(uiModel)
            // Retry re-sends LoadInitialData with the same IDs. The listener is set again on each
            // render that shows an error.
            setOnRefreshListener {
                viewModel.userIntent(
                    UltimateUnpauseIntents.LoadInitialData(
                        subscriptionId,
                        deliveryDateId = deliveryDateId,
                    ),
                )
            }
        }
        binding.recyclerView.isGone = true
    }

    private fun hideErrorPlaceholder() {
        binding.viewErrorPlaceholder.isGone = true
        binding.recyclerView.isVisible = true
    }

    companion object {
        /**
         * Both keys are written by getInstance and read back in setupUI, so the two sides must
         * keep the same keys.
         */
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"
        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"

        fun getInstance(
            subscriptionId: String,
            deliveryDateId: String,
        ): UltimateUnpauseFragment =
            UltimateUnpauseFragment().apply {
                arguments =
                    bundleOf(
                        ARG_DELIVERY_DATE_ID to deliveryDateId,
                        ARG_SUBSCRIPTION_ID to subscriptionId,
                    )
            }
    }
}
