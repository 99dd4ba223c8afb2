/*
 * Shows the custom box list for one subscription delivery date and acts as the view its injected
 * presenter drives. getInstance stores both ids in the arguments. onViewCreated reads them back,
 * hands them to the presenter through initWith, then builds the adapter and sets up the
 * RecyclerView. The presenter then calls setList, showProgress and the error placeholder methods.
 * Views are reached through the extension properties at the end, which look each one up on every
 * access.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.custombox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import javax.inject.Inject

class CustomBoxFragment : BaseFragment(), CustomBoxContract.View, Injectable {

    /**
     * Set by dependency injection and must be in place before onViewCreated calls initWith.
     */
    @Inject
    lateinit var presenter: CustomBoxPresenter

    /**
     * Nullable because it is created in onViewCreated, so setList does nothing before then.
     */
    private var customBoxAdapter: CustomBoxAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558576, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the argument is missing, so the fragment has to be created through
        // getInstance.
        val deliveryDateId = arguments?.getString(DELIVERY_DATE_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        val subscriptionId = arguments?.getString(SUBSCRIPTION_ID)
            ?: throw IllegalArgumentException("Required value was null.")
        presenter.initWith(
            CustomBoxPresenter.InputParams(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )
        customBoxAdapter = CustomBoxAdapter(getImageLoader())
        with(recyclerView) {
            adapter = customBoxAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Adds a space between rows, sized from a dimension resource.
            addItemDecoration(
                SpaceItemDecoration(resources.getDimensionPixelSize(2131165370))
            )
        }
    }

    override fun setList(models: List<UiModel>) {
        customBoxAdapter?.setItems(models)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressView.show()
        } else {
            progressView.hide()
        }
    }

    // Showing the error hides the list, and hiding the error makes the list visible again.
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        viewErrorPlaceholder.visibility = View.VISIBLE
        viewErrorPlaceholder.bind(model)
        // The listener is set again on every bind and sends refresh taps to the presenter.
        viewErrorPlaceholder.setOnRefreshListener { presenter.onRefreshClick() }
        recyclerView.visibility = View.GONE
    }

    override fun hideErrorPlaceholderView() {
        viewErrorPlaceholder.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val DELIVERY_DATE_ID = "delivery_date_id"
        private const val SUBSCRIPTION_ID = "subscription_id"

        /**
         * Takes the subscription id first, then the delivery date id. The bundle keys match the
         * ones onViewCreated reads.
         */
        fun getInstance(subscriptionId: String, deliveryDateId: String): CustomBoxFragment {
            return CustomBoxFragment().apply {
                arguments = bundleOf(
                    DELIVERY_DATE_ID to deliveryDateId,
                    SUBSCRIPTION_ID to subscriptionId
                )
            }
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val androidx.fragment.app.Fragment.progressView: com.zendemex.design.component.progress.ZestProgressView get() = requireView().findViewById<com.zendemex.design.component.progress.ZestProgressView>(com.zendemex.androidapp.R.id.progressView)!!
/**
 * Every access runs findViewById. requireView throws when no view exists, and !! throws when the
 * id is not in the layout.
 */
private val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.zendemex.androidapp.R.id.recyclerView)!!
private val androidx.fragment.app.Fragment.viewErrorPlaceholder: com.zendemex.features.legacy.view.ErrorPlaceholderView get() = requireView().findViewById<com.zendemex.features.legacy.view.ErrorPlaceholderView>(com.zendemex.androidapp.R.id.viewErrorPlaceholder)!!
