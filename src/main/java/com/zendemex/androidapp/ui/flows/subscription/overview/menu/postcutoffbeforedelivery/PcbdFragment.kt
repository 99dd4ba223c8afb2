/*
 * Shows the recipes of one subscription delivery date as a scrolling list and leaves the decisions
 * to an injected presenter. The fragment is built with getInstance, which stores both ids as
 * arguments. onViewCreated reads those ids back, initialises the presenter and wires the adapter
 * so that taps go to the presenter. The presenter then drives the screen through the View methods:
 * list content, scrolling, progress, the error placeholder and the recipe screens. The views are
 * fetched through extension properties at the bottom of the file, so they only resolve while a
 * view exists.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesToMyMenuListener
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.util.smoothscroll.SnapItemLinearSmoothScroller
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.di.Injectable
import javax.inject.Inject

class PcbdFragment :
    BaseFragment(),
    PcbdContract.View,
    Injectable,
    MyDeliveriesToMyMenuListener {

    /**
     * Injection must finish before onViewCreated, because that method calls the presenter straight
     * away.
     */
    @Inject
    lateinit var presenter: PcbdPresenter

    private lateinit var pcbdAdapter: PcbdAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_postcutoffbeforedelivery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids come from the bundle written by getInstance; requireNotNull throws
        // IllegalArgumentException if the fragment was created without them.
        presenter.initWith(
            PcbdPresenter.InputParams(
                subscriptionId = requireNotNull(arguments?.getString(SUBSCRIPTION_ID)),
                deliveryDateId = requireNotNull(arguments?.getString(DELIVERY_DATE_ID))
            )
        )

        recyclerView.apply {
            // The adapter holds no selection logic: recipe taps and undelivered-header taps are
            // both forwarded to the presenter.
            pcbdAdapter = PcbdAdapter(
                imageLoader,
                { recipe -> presenter.onRecipeClick(recipe) },
                { presenter.onUndeliveredHeaderClick() }
            )
            adapter = pcbdAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The same pixel gap from the listAdapterMenuMargin dimension is applied as item
            // spacing.
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.listAdapterMenuMargin)))
        }
    }

    /**
     * Makes the list visible again, because bindErrorPlaceholderView hides it.
     */
    override fun setList(models: List<ListItemUiModel>) {
        recyclerView.isVisible = true
        pcbdAdapter.addList(models)
    }

    /**
     * The snapping scroller animates to the given adapter position; if no layout manager is set,
     * the safe call skips the scroll.
     */
    override fun scrollTo(position: Int) {
        val smoothScroller = SnapItemLinearSmoothScroller(context)
        smoothScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun openRecipeDetails(recipeId: String) {
        startActivity(RecipeActivity.createEditableModeIntent(requireContext(), recipeId))
    }

    override fun openRecipePreview(
        deliveryDateId: String,
        recipeId: String,
        subscriptionId: String,
        info: PreviewActionButtonInfo
    ) {
        val modal = RecipePreviewDialogFragment.newInstance(
            deliveryDateId,
            recipeId,
            subscriptionId,
            info
        )
        // Setting this fragment as target, with request code 1, gives the dialog a way to send its
        // result back here.
        modal.setTargetFragment(this, 1)
        modal.show(parentFragmentManager, null)
    }

    override fun showProgress(isShown: Boolean) {
        if (isShown) progressView.show() else progressView.hide()
    }

    /**
     * Error state: the placeholder replaces the list, and its refresh action asks the presenter to
     * retry.
     */
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        viewErrorPlaceholder.apply {
            isVisible = true
            bind(model)
            setOnRefreshListener { presenter.onRefreshClick() }
        }
        recyclerView.isVisible = false
    }

    /**
     * Only hides the placeholder; the list becomes visible again when setList is next called.
     */
    override fun hideErrorPlaceholderView() {
        viewErrorPlaceholder.isVisible = false
    }

    /**
     * Callback from the deliveries screen, passed through unchanged to the presenter.
     */
    override fun onDeliveryShown(deliveryDateId: String) {
        presenter.onDeliveryShown(deliveryDateId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle keys shared by getInstance, which writes them, and onViewCreated, which reads
         * them.
         */
        private const val SUBSCRIPTION_ID: String = "subscription_id"
        private const val DELIVERY_DATE_ID: String = "delivery_date_id"

        fun getInstance(subscriptionId: String, deliveryDateId: String): PcbdFragment =
            PcbdFragment().apply {
                arguments = bundleOf(
                    DELIVERY_DATE_ID to deliveryDateId,
                    SUBSCRIPTION_ID to subscriptionId
                )
            }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.progressView: com.zendemex.design.component.progress.ZestProgressView get() = requireView().findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressView)!!
/**
 * Each access runs findViewById again on the current view; requireView throws if this is called
 * before onCreateView or after the view is destroyed, and the same holds for progressView and
 * viewErrorPlaceholder.
 */
private val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
private val androidx.fragment.app.Fragment.viewErrorPlaceholder: com.zendemex.features.legacy.view.ErrorPlaceholderView get() = requireView().findViewById<com.zendemex.features.legacy.view.ErrorPlaceholderView>(R.id.viewErrorPlaceholder)!!
