/*
 * Hosts the ultimate-unpause list screen and connects it to its view model in an MVI loop. User
 * actions and analytics events go to the view model as intents. State comes back through render,
 * and one-shot effects come back through handleEffect. The subscription and delivery-date IDs
 * travel in the fragment arguments, are read once in setupUI and are captured by the adapter
 * callbacks that send intents. Rendering switches between an error placeholder and the list, while
 * the adapter's delegates turn clicks back into intents.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecyclerViewBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPreviewData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.view.UltimateUnpauseItemDecoration
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class UltimateUnpauseFragment : BaseFragment(R.layout.f_recycler_view),
    MviView<UltimateUnpauseState, UltimateUnpauseEffect>, Injectable, MyDeliveriesToMyMenuListener {

    /**
     * Assigned in setupUI, so it can only be used after onViewCreated has run.
     */
    private lateinit var adapter: UltimateUnpauseAdapter
    private val binding: FRecyclerViewBinding by viewBinding(FRecyclerViewBinding::bind)

    @Inject
    lateinit var viewModel: UltimateUnpauseViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding subscription is handed to disposeLater to be released later. It is set up
        // before setupUI sends the first LoadInitialData intent.
        disposeLater(bind(viewModel))
        setupUI()
    }

    private fun setupUI() {
        // Both IDs must be in the arguments, because requireNotNull throws
        // IllegalArgumentException otherwise. getInstance always sets both keys.
        val deliveryDateId: String = requireNotNull(arguments?.getString(DELIVERY_DATE_ID_ARGUMENT))
        val subscriptionId: String = requireNotNull(arguments?.getString(SUBSCRIPTION_ID_ARGUMENT))
        viewModel.userIntent(UltimateUnpauseIntents.LoadInitialData(subscriptionId, deliveryDateId))
        // A recipe click sends the recipe ID plus the label handle, but only when the label is a
        // RecipeLabelUiModel; any other label type, or no label, sends a null handle. The top-view
        // button opens the bottom sheet first and then logs the click. Expand and hide both send
        // ToggleMenu with the header's Boolean as isThisWeeknMenuToDisplay, and differ only in
        // isExpand (true or false) and the analytics event that follows.
        adapter = UltimateUnpauseAdapter(
            imageLoader = imageLoader,
            onRecipeClicked = {
                viewModel.userIntent(
                    UltimateUnpauseIntents.OnRecipeClick(
                        it.id,
                        (it.recipeCardUiModel.label as? RecipeLabelUiModel)?.handle
                    )
                )
            },
            onButtonClicked = {
                UltimateUnpauseBottomSheetDialogFragment.show(
                    parentFragmentManager,
                    subscriptionId,
                    deliveryDateId
                )
                viewModel.userIntent(UltimateUnpauseIntents.Analytics.LogClickAvailableSlots)
            },
            onMenuExpandClicked = {
                viewModel.userIntent(
                    UltimateUnpauseIntents.ToggleMenu(
                        subscriptionId = subscriptionId,
                        deliveryDateId = deliveryDateId,
                        isThisWeeknMenuToDisplay = it,
                        isExpand = true
                    )
                )
                viewModel.userIntent(UltimateUnpauseIntents.Analytics.LogClickSeeThisWeeksMenu)
            },
            onMenuHideClicked = {
                viewModel.userIntent(
                    UltimateUnpauseIntents.ToggleMenu(
                        subscriptionId = subscriptionId,
                        deliveryDateId = deliveryDateId,
                        isThisWeeknMenuToDisplay = it,
                        isExpand = false
                    )
                )
                viewModel.userIntent(UltimateUnpauseIntents.Analytics.LogClickHideMenu)
            }
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The item decoration receives the vpadding_small dimension converted to whole pixels.
        binding.recyclerView.addItemDecoration(
            UltimateUnpauseItemDecoration(
                resources.getDimensionPixelSize(R.dimen.vpadding_small)
            )
        )
    }

    override fun onDestroyView() {
        // The view model is cleared before the base class tears down the view.
        viewModel.clear()
        super.onDestroyView()
    }

    override fun render(state: UltimateUnpauseState) {
        // The error is handled first, so the visibility of the placeholder and the list is set
        // before the loading indicator and items are updated.
        processError(state.subscriptionId, state.deliveryDateId, state.errorPlaceholderUiModel)

        if (state.isLoading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }

        // The whole uiModels list goes to the adapter on every render, even while the error
        // placeholder hides the list.
        adapter.addList(state.uiModels)
    }

    override fun handleEffect(effect: UltimateUnpauseEffect) {
        // Toast text comes from the effect handler's mapping of error intents.
        when (effect) {
            is UltimateUnpauseEffect.ShowToast -> showToast(effect.message)
            is UltimateUnpauseEffect.ShowRecipePreview -> showRecipePreview(effect.data)
        }
    }

    private fun showRecipePreview(data: NoDeliveryPreviewData) {
        RecipePreviewDialogFragment.newInstance(
            deliveryDateId = data.deliveryDateId,
            recipeId = data.recipeId,
            subscriptionId = data.subscriptionId,
            previewActionButtonInfo = data.previewActionButtonInfo
        ).show(parentFragmentManager, null)
    }

    /**
     * This screen has no MVP presenter and is driven by the injected view model instead.
     */
    override val presenter: MvpPresenter<*>?
        get() = null

    private fun processError(
        subscriptionId: String,
        deliveryDateId: String,
        model: ErrorPlaceholderUiModel
    ) = run {
        // ErrorPlaceholderUiModel.EMPTY marks the no-error state. Any model that is not equal to
        // it shows the placeholder.
        if (model == ErrorPlaceholderUiModel.EMPTY) {
            hideErrorPlaceholder()
        } else {
            showErrorPlaceholder(model, subscriptionId = subscriptionId, deliveryDateId = deliveryDateId)
        }
    }

    private fun showErrorPlaceholder(
        model: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String
    ) {
        binding.viewErrorPlaceholder.run {
            visibility = View.VISIBLE
            bind(model)
            // A retry reloads with the IDs passed in from the rendered state, not the ones in the
            // fragment arguments.
            setOnRefreshListener {
                viewModel.userIntent(
                    UltimateUnpauseIntents.LoadInitialData(
                        subscriptionId,
                        deliveryDateId
                    )
                )
            }
        }
        // The list is hidden while the placeholder is visible, and hideErrorPlaceholder reverses
        // both changes.
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideErrorPlaceholder() {
        binding.viewErrorPlaceholder.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Called through MyDeliveriesToMyMenuListener. It only logs an analytics intent and changes
     * nothing in this fragment.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        viewModel.userIntent(UltimateUnpauseIntents.Analytics.LogDialogIsSeenEvent(deliveryDateId))
    }

    companion object {
        /**
         * getInstance writes these keys and setupUI reads them, so both must use the same values.
         */
        private const val DELIVERY_DATE_ID_ARGUMENT = "delivery_date_id"
        private const val SUBSCRIPTION_ID_ARGUMENT = "subscription_id"

        fun getInstance(
            subscriptionId: String,
            deliveryDateId: String
        ): UltimateUnpauseFragment {
            return UltimateUnpauseFragment().apply {
                arguments = bundleOf(
                    DELIVERY_DATE_ID_ARGUMENT to deliveryDateId,
                    SUBSCRIPTION_ID_ARGUMENT to subscriptionId
                )
            }
        }
    }
}
