/*
 * Hosts the menu list screen in a RecyclerView and serves as the presenter's view. It reads the
 * subscription and delivery-date IDs from its arguments, hands them to the injected presenter,
 * then wires an adapter whose clicks call back into that presenter. The presenter then drives the
 * UI through setList, scrollTo and the progress and error-placeholder calls. Recipe clicks end in
 * navigation through the route coordinator.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecyclerViewBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.ListItemUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PcbdFragment :
    Hilt_PcbdFragment(R.layout.f_recycler_view),
    MyDeliveriesToMyMenuListener,
    PcbdContract.View {

    @Inject
    lateinit var presenter: PcbdPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val binding by viewBinding(FRecyclerViewBinding::bind)
    private lateinit var pcbdAdapter: PcbdAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both IDs are required, so a fragment created without getInstance has no arguments and
        // fails here with IllegalArgumentException.
        val deliveryDateId = arguments?.getString(KEY_DELIVERY_DATE_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        val subscriptionId = arguments?.getString(KEY_SUBSCRIPTION_ID)
            ?: throw IllegalArgumentException("Required value was null.")

        // The presenter receives the IDs on every view creation, including after the fragment is
        // recreated from saved state.
        presenter.initWith(PcbdPresenter.InputParams(subscriptionId, deliveryDateId))
        binding.recyclerView.also {
            // The lambdas only forward to the presenter, and the adapter is kept in a field so
            // setList can feed it later.
            pcbdAdapter = PcbdAdapter(
                { presenter.onRecipeClick(it) },
                { presenter.onUndeliveredHeaderClick() }
            ).also { pcbdAdapter ->
                it.adapter = pcbdAdapter
            }
            it.layoutManager =
                LinearLayoutManager(requireContext())
            // Spacing between items comes from the spacing_sm_2 dimension resource, converted to
            // whole pixels.
            it.addItemDecoration(
                SpaceItemDecoration(
                    it.resources.getDimensionPixelSize(
                        R.dimen.spacing_sm_2
                    )
                )
            )
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun setList(models: List<ListItemUiModel>) {
        // Showing the list undoes the GONE set by bindErrorPlaceholderView, while the placeholder
        // itself is hidden separately through hideErrorPlaceholderView.
        binding.recyclerView.visibility = View.VISIBLE
        pcbdAdapter.addList(models)
    }

    override fun scrollTo(position: Int) {
        // The snapping scroller animates to the target item rather than jumping, and
        // targetPosition must be set before the scroll starts.
        val smoothScroller = SnapItemLinearSmoothScroller(requireContext()).apply {
            targetPosition = position
        }
        // If no layout manager is attached, the null check skips the scroll silently.
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun openRecipePreview(
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        recipePreviewFooterType: RecipePreviewFragmentRoute.FooterType
    ) {
        // Source.PCBD tells the route which screen opened the preview, and the other values come
        // straight from the presenter.
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                deliveryDateId,
                recipeId,
                subscriptionId,
                recipePreviewFooterType,
                RecipePreviewFragmentRoute.Source.PCBD
            )
        )
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        binding.viewErrorPlaceholder.apply {
            visibility = View.VISIBLE
            bind(model)
            // Refresh asks the presenter to retry, and the list stays hidden meanwhile so only the
            // placeholder shows.
            setOnRefreshListener { presenter.onRefreshClick() }
        }
        binding.recyclerView.visibility = View.GONE
    }

    override fun hideErrorPlaceholderView() {
        binding.viewErrorPlaceholder.visibility = View.GONE
    }

    /**
     * Called by the deliveries screen through MyDeliveriesToMyMenuListener, and the ID is passed
     * on unchanged.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        presenter.onDeliveryShown(deliveryDateId)
    }

    companion object {
        private const val KEY_DELIVERY_DATE_ID = "delivery_date_id"
        private const val KEY_SUBSCRIPTION_ID = "subscription_id"

        /*
        * Creates a new instance of [PcbdFragment]
        * @param [subscriptionId] subscription ID
        * @param [deliveryDateId] ID of DeliveryDay to show menu
        */
        fun getInstance(subscriptionId: String, deliveryDateId: String): PcbdFragment {
            // The IDs travel in the arguments bundle so they survive fragment recreation and are
            // read back in onViewCreated.
            return PcbdFragment().apply {
                arguments = bundleOf(
                    KEY_DELIVERY_DATE_ID to deliveryDateId,
                    KEY_SUBSCRIPTION_ID to subscriptionId
                )
            }
        }
    }
}
