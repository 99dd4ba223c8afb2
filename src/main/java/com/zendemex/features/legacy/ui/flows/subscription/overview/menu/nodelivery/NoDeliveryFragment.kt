/*
 * Shows a single delivery week's no-delivery screen as a RecyclerView list driven by an MVI view
 * model. Each user action, such as a recipe tap, a section toggle, the placeholder button, the
 * scroll coming to rest or the week being shown, is turned into a NoDeliveryIntents value sent to
 * the view model, and render and handleEffect receive what it produces. The subscription and
 * delivery date ids come from the arguments that getInstance writes, and initial data is requested
 * once the view exists. render switches between the error placeholder and the list, and effects
 * scroll the list, open a recipe preview, call the parent's listener or show a toast.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecyclerViewBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoDeliveryFragment :
    Hilt_NoDeliveryFragment(R.layout.f_recycler_view),
    MviView<NoDeliveryState, NoDeliveryEffect>,
    MyDeliveriesToMyMenuListener {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Read from the parent in onViewCreated; it stays null when the parent is not a
     * MyDeliveriesFragment, and then the next-editable-week effect does nothing.
     */
    private var myDeliveriesListener: NoDeliveryContract.MyDeliveriesListener? = null

    /**
     * Assigned when the adapter is built in onViewCreated; render uses it, so a render before that
     * point would throw UninitializedPropertyAccessException.
     */
    private lateinit var noDeliveryAdapter: NoDeliveryAdapter

    @Inject
    lateinit var viewModel: NoDeliveryViewModel
    private val binding by viewBinding(FRecyclerViewBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes this view to the view model before any intent is sent, and hands the result
        // to disposeLater.
        disposeLater(bind(viewModel))

        // Both ids are mandatory: a fragment created without getInstance, or with missing
        // arguments, fails here with IllegalArgumentException.
        val deliveryDateId = requireNotNull(arguments?.getString(DELIVERY_DATE_ID_KEY))
        val subscriptionId = requireNotNull(arguments?.getString(SUBSCRIPTION_ID_KEY))
        viewModel.userIntent(NoDeliveryIntents.LoadInitialData(subscriptionId, deliveryDateId))

        myDeliveriesListener = (parentFragment as? MyDeliveriesFragment)?.noDeliveryListener

        binding.recyclerView.apply {
            // The recipe callback sends the item's id together with the handle from its recipe
            // label model, and the other two callbacks send fixed intents.
            adapter = NoDeliveryAdapter(
                onRecipeClickListener = {
                    val recipeUrl = it.recipeCardUiModel.recipeLabelUiModel.handle
                    val recipeId = it.id
                    viewModel.userIntent(NoDeliveryIntents.OnRecipeClick(recipeId, recipeUrl))
                },
                onUndeliveredHeaderClickListener = { viewModel.userIntent(NoDeliveryIntents.OnUndeliveredSectionToggle) },
                noDeliveryPlaceholderClickListener = object : NoDeliveryPlaceholderClickListener {
                    override fun onNoDeliveryCtaClick() {
                        viewModel.userIntent(NoDeliveryIntents.OnSeeUpcomingDeliveryClick)
                    }
                }
            ).also { noDeliveryAdapter = it }
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_sm_2)))
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // When scrolling stops, the last fully visible row is reported.
                                // For example, if rows 0 to 3 are completely on screen, 3 is sent.
                                // If no row is fully visible, or the layout manager is not linear,
                                // the result is NO_POSITION and nothing is sent.
                                val position = (
                                    (recyclerView.layoutManager as? LinearLayoutManager)
                                        ?.findLastCompletelyVisibleItemPosition()
                                        ?: RecyclerView.NO_POSITION
                                    )
                                if (position != RecyclerView.NO_POSITION) {
                                    viewModel.userIntent(NoDeliveryIntents.OnItemVisible(position))
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        // Clears the view model while the view is still attached, then lets the base class tear
        // down the view.
        viewModel.clear()
        super.onDestroyView()
    }

    override fun render(state: NoDeliveryState) {
        // Placeholder and list visibility are decided before the adapter gets the new items, using
        // the ids held in the state.
        toggleErrorPlaceholder(state.errorPlaceholderUiModel, state.subscriptionId, state.deliveryDateId)

        if (state.isLoading) binding.progressView.show() else binding.progressView.hide()

        // The adapter is given the full model list on every render, even when only the loading
        // flag changed.
        noDeliveryAdapter.addList(uiModels = state.uiModels)
    }

    override fun handleEffect(effect: NoDeliveryEffect) {
        when (effect) {
            is NoDeliveryEffect.ScrollToItem -> scrollToPosition(effect.position)
            is NoDeliveryEffect.ShowRecipePreview -> showRecipePreview(effect.data)
            // ShowNextEditableWeek is a single object, so it is matched by equality rather than
            // with is.
            NoDeliveryEffect.ShowNextEditableWeek -> showNextEditableWeek()
            is NoDeliveryEffect.ShowToast -> showToast(effect.message)
        }
    }

    /**
     * No MVP presenter is used; the screen is driven only by the MVI view model.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * Called through MyDeliveriesToMyMenuListener when this week's delivery is shown, and passed
     * on as OnMenuVisible with that date id.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        viewModel.userIntent(NoDeliveryIntents.OnMenuVisible(deliveryDateId))
    }

    private fun showRecipePreview(data: NoDeliveryPreviewData) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                deliveryDateId = data.deliveryDateId,
                recipeId = data.recipeId,
                subscriptionId = data.subscriptionId,
                footerType = data.recipePreviewFooterType,
                source = RecipePreviewFragmentRoute.Source.NO_DELIVERY
            )
        )
    }

    private fun showNextEditableWeek() {
        myDeliveriesListener?.onSeeComingWeekClick()
    }

    private fun scrollToPosition(position: Int) {
        // The snapping scroller is aimed at the requested position; if there is no layout manager,
        // the safe call below skips the scroll.
        val smoothScroller: RecyclerView.SmoothScroller = SnapItemLinearSmoothScroller(requireContext()).apply {
            targetPosition = position
        }
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun toggleErrorPlaceholder(
        errorPlaceholderUiModel: ErrorPlaceholderUiModel,
        subscriptionId: String,
        deliveryDateId: String
    ) {
        // Only the EMPTY model means there is no error, which hides the placeholder and shows the
        // list; any other model replaces the list with the placeholder.
        when (errorPlaceholderUiModel == ErrorPlaceholderUiModel.EMPTY) {
            true -> hideErrorPlaceholder()
            else -> showErrorPlaceholder(errorPlaceholderUiModel, deliveryDateId = deliveryDateId, subscriptionId = subscriptionId)
        }
    }

    private fun showErrorPlaceholder(
        errorPlaceholderUiModel: ErrorPlaceholderUiModel,
        deliveryDateId: String,
        subscriptionId: String
    ) {
        with(binding.viewErrorPlaceholder) {
            visibility = View.VISIBLE
            bind(errorPlaceholderUiModel)
            // The retry action resends LoadInitialData with the current state's ids, so a refresh
            // reloads the same subscription and week. The listener is set again on each render
            // that has an error.
            setOnRefreshListener { viewModel.userIntent(NoDeliveryIntents.LoadInitialData(subscriptionId, deliveryDateId)) }
        }
        binding.recyclerView.visibility = View.GONE
    }

    private fun hideErrorPlaceholder() {
        binding.viewErrorPlaceholder.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    companion object {
        private const val DELIVERY_DATE_ID_KEY = "delivery_date_id"
        private const val SUBSCRIPTION_ID_KEY = "subscription_id"

        fun getInstance(
            subscriptionId: String,
            deliveryDateId: String
        ): NoDeliveryFragment {
            return NoDeliveryFragment().apply {
                // These keys must match the ones read in onViewCreated, or those requireNotNull
                // checks fail.
                arguments = bundleOf(DELIVERY_DATE_ID_KEY to deliveryDateId, SUBSCRIPTION_ID_KEY to subscriptionId)
            }
        }
    }
}
