/*
 * Displays one delivery week that has no delivery as a list, built on the MVI pattern.
 * onViewCreated connects to the view model, starts loading from the fragment arguments, and wires
 * adapter callbacks and scroll events into intents. render applies each state: the error
 * placeholder, the progress view and the full list of ui models. handleEffect carries out the
 * one-shot effects from NoDeliveryEffectHandler. When the parent is MyDeliveriesFragment, that
 * parent provides the listener used for coming-week navigation and calls onDeliveryShown through
 * MyDeliveriesToMyMenuListener.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecyclerViewBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.NoDeliveryPlaceholderClickListener
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class NoDeliveryFragment :
    BaseFragment(R.layout.f_recycler_view),
    MviView<NoDeliveryState, NoDeliveryEffect>,
    Injectable,
    MyDeliveriesToMyMenuListener {

    @Inject
    lateinit var viewModel: NoDeliveryViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var noDeliveryAdapter: NoDeliveryAdapter
    /**
     * This stays null unless the parent fragment is a MyDeliveriesFragment. When it is null,
     * ShowNextEditableWeek has no effect.
     */
    private var myDeliveriesListener: NoDeliveryContract.MyDeliveriesListener? = null
    private val binding: FRecyclerViewBinding by viewBinding(FRecyclerViewBinding::bind)

    companion object {

        // The bundle keys must match the ones read in onViewCreated. A fragment created without
        // these arguments fails requireNotNull there.
        fun getInstance(subscriptionId: String, deliveryDateId: String): NoDeliveryFragment {
            return NoDeliveryFragment().apply {
                arguments = bundleOf(
                    "delivery_date_id" to deliveryDateId,
                    "subscription_id" to subscriptionId
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound to the view model before the first intent is sent, and the resulting
        // subscription goes to disposeLater.
        disposeLater(bind(viewModel))
        // Both ids are read again on each view creation, so a recreated view reloads its data from
        // scratch.
        val deliveryDateId = requireNotNull(arguments?.getString("delivery_date_id"))
        val subscriptionId = requireNotNull(arguments?.getString("subscription_id"))
        viewModel.userIntent(NoDeliveryIntents.LoadInitialData(subscriptionId, deliveryDateId))
        myDeliveriesListener = (parentFragment as? MyDeliveriesFragment)?.noDeliveryListener
        binding.recyclerView.apply {
            // The recipe callback sends the label handle only when the label is a
            // RecipeLabelUiModel and sends null otherwise. The toggle callback and the placeholder
            // CTA callback each map to one intent.
            noDeliveryAdapter = NoDeliveryAdapter(
                { viewModel.userIntent(NoDeliveryIntents.OnRecipeClick(it.id, (it.recipeCardUiModel.label as? RecipeLabelUiModel)?.handle)) },
                { viewModel.userIntent(NoDeliveryIntents.OnUndeliveredSectionToggle) },
                object : NoDeliveryPlaceholderClickListener {
                    override fun onNoDeliveryCtaClick() {
                        viewModel.userIntent(NoDeliveryIntents.OnSeeUpcomingDeliveryClick)
                    }
                },
                imageLoader
            ).also { adapter = it }
            layoutManager = LinearLayoutManager(requireContext())
            val spaceInRecyclerView = resources.getDimensionPixelSize(2131165352)
            addItemDecoration(SpaceItemDecoration(spaceInRecyclerView))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Report the last fully visible item once scrolling settles
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The code uses this@apply because plain `this` inside the anonymous
                        // listener refers to the listener, not the RecyclerView. Any non-linear
                        // manager is treated as NO_POSITION. For example, if item 4 is the last
                        // one fully shown, OnItemVisible(4) is sent.
                        val linearLayoutManager = this@apply.layoutManager as? LinearLayoutManager
                        val lastCompletelyVisibleItemPosition = linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                            ?: RecyclerView.NO_POSITION
                        if (lastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
                            viewModel.userIntent(NoDeliveryIntents.OnItemVisible(lastCompletelyVisibleItemPosition))
                        }
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        // The view model is cleared before the superclass teardown, while the view binding is
        // still in use.
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * Each state is applied in full, with no diffing here. The placeholder, the progress view and
     * the adapter list are all set again on every call.
     */
    override fun render(state: NoDeliveryState) {
        toggleErrorPlaceholder(state.errorPlaceholderUiModel, state.subscriptionId, state.deliveryDateId)
        when (state.isLoading) {
            true -> binding.progressView.show()
            false -> binding.progressView.hide()
        }
        noDeliveryAdapter.addList(state.uiModels)
    }

    override fun handleEffect(effect: NoDeliveryEffect) {
        when (effect) {
            is NoDeliveryEffect.ScrollToItem -> scrollToPosition(effect.position)
            is NoDeliveryEffect.ShowToast -> showToast(effect.message)
            // ShowNextEditableWeek is matched by value because it is an object with no data.
            NoDeliveryEffect.ShowNextEditableWeek -> showNextEditableWeek()
            is NoDeliveryEffect.ShowRecipePreview -> showRecipePreview(effect.data)
        }
    }

    /**
     * The parent calls this through MyDeliveriesToMyMenuListener when the parent reports a
     * delivery as shown, and the call is passed on as OnMenuVisible.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        viewModel.userIntent(NoDeliveryIntents.OnMenuVisible(deliveryDateId))
    }

    private fun showRecipePreview(data: NoDeliveryPreviewData) {
        // The dialog is shown on parentFragmentManager with a null tag.
        RecipePreviewDialogFragment
            .newInstance(data.deliveryDateId, data.recipeId, data.subscriptionId, data.previewActionButtonInfo)
            .show(parentFragmentManager, null)
    }

    private fun showNextEditableWeek() {
        myDeliveriesListener?.onSeeComingWeekClick()
    }

    private fun scrollToPosition(position: Int) {
        // A new scroller is created for each effect because a smooth scroller holds its own target
        // position.
        val smoothScroller = SnapItemLinearSmoothScroller(requireContext()).apply { targetPosition = position }
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun toggleErrorPlaceholder(errorPlaceholderUiModel: ErrorPlaceholderUiModel, subscriptionId: String, deliveryDateId: String) {
        // Only the EMPTY model hides the placeholder. Any other model shows it and hides the list.
        when (errorPlaceholderUiModel == ErrorPlaceholderUiModel.EMPTY) {
            true -> hideErrorPlaceholder()
            false -> showErrorPlaceholder(errorPlaceholderUiModel, subscriptionId, deliveryDateId)
        }
    }

    private fun showErrorPlaceholder(errorPlaceholderUiModel: ErrorPlaceholderUiModel, subscriptionId: String, deliveryDateId: String) {
        with(binding) {
            viewErrorPlaceholder.visibility = View.VISIBLE
            viewErrorPlaceholder.bind(errorPlaceholderUiModel)
            // The retry handler reuses the ids from the state that was rendered, not the ids in
            // the arguments, and is set again on each render while an error is shown.
            viewErrorPlaceholder.setOnRefreshListener {
                viewModel.userIntent(NoDeliveryIntents.LoadInitialData(subscriptionId, deliveryDateId))
            }
            recyclerView.visibility = View.GONE
        }
    }

    private fun hideErrorPlaceholder() {
        with(binding) {
            viewErrorPlaceholder.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * No MVP presenter is supplied, since this screen is driven through MviView.
     */
    override fun getPresenter(): MvpPresenter<*>? = null
}
