/*
 * Shows the recipe list for one subscription delivery date and passes user actions to
 * PcbdPresenter, which drives the screen back through the PcbdContract.View methods. The two ids
 * come from the arguments bundle built by getInstance and reach the presenter in onViewCreated,
 * before the list is set up. The view methods switch between the list, a progress view and an
 * error placeholder, scroll to a position, or open a recipe preview dialog.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecyclerViewBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class PcbdFragment : BaseFragment(R.layout.f_recycler_view), PcbdContract.View, Injectable,
    MyDeliveriesToMyMenuListener {

    /**
     * View binding for the f_recycler_view layout; every view method below reads the list,
     * progress and placeholder views from it.
     */
    private val binding by viewBinding(FRecyclerViewBinding::bind)

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: PcbdPresenter

    /**
     * Assigned only in onViewCreated, so calling setList before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pcbdAdapter: PcbdAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids must be present in the arguments; a fragment built without getInstance fails
        // here with IllegalArgumentException.
        val deliveryDateId = requireNotNull(arguments?.getString(ARG_DELIVERY_DATE_ID))
        val subscriptionId = requireNotNull(arguments?.getString(ARG_SUBSCRIPTION_ID))
        presenter.initWith(PcbdPresenter.InputParams(subscriptionId, deliveryDateId))

        with(binding.recyclerView) {
            // The first callback passes the clicked item to presenter.onRecipeClick, and the
            // second tells the presenter the undelivered header was clicked.
            pcbdAdapter = PcbdAdapter(
                imageLoader,
                { presenter.onRecipeClick(it) },
                { presenter.onUndeliveredHeaderClick() }
            )
            adapter = pcbdAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacingSLarge))
            )
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * Shows the list again, because bindErrorPlaceholderView hides it; the placeholder itself is
     * hidden only through hideErrorPlaceholderView.
     */
    override fun setList(models: List<ListItemUiModel>) {
        binding.recyclerView.isVisible = true
        pcbdAdapter.addList(models)
    }

    override fun scrollTo(position: Int) {
        // A new scroller is built for each call because its target is set once per scroll; nothing
        // happens if no layout manager is attached.
        val smoothScroller = SnapItemLinearSmoothScroller(requireContext())
        smoothScroller.targetPosition = position
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun openRecipePreview(
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        info: PreviewActionButtonInfo
    ) {
        with(
            RecipePreviewDialogFragment.newInstance(
                deliveryDateId,
                recipeId,
                subscriptionId,
                info
            )
        ) {
            // Registers this fragment as the dialog's target with request code 1.
            setTargetFragment(this@PcbdFragment, 1)
            show(parentFragmentManager, null)
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.progressView.show() else binding.progressView.hide()
    }

    /**
     * Swaps the list for the placeholder; the refresh button asks the presenter to reload.
     */
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        with(binding.viewErrorPlaceholder) {
            isVisible = true
            bind(model)
            setOnRefreshListener { presenter.onRefreshClick() }
        }
        binding.recyclerView.isVisible = false
    }

    override fun hideErrorPlaceholderView() {
        binding.viewErrorPlaceholder.isVisible = false
    }

    /**
     * Called through MyDeliveriesToMyMenuListener and forwarded unchanged to the presenter.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        presenter.onDeliveryShown(deliveryDateId)
    }

    companion object {
        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"

        /**
         * Stores the ids under the keys that onViewCreated reads; note that subscriptionId comes
         * first here but second in the bundle order.
         */
        fun getInstance(subscriptionId: String, deliveryDateId: String): PcbdFragment {
            return PcbdFragment().apply {
                arguments = bundleOf(
                    ARG_DELIVERY_DATE_ID to deliveryDateId,
                    ARG_SUBSCRIPTION_ID to subscriptionId
                )
            }
        }
    }
}
