/*
 * Shows the placeholder screen for a delivery that has no menu, with a title, a description and
 * the edit-delivery button. Created through getInstance, it reads the subscription and delivery
 * date ids from its arguments in onViewCreated and hands them to the presenter. It connects the
 * presenter to the parent's listener and routes button clicks to it. The presenter then drives the
 * screen through renderModel, showProgress and showError.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FNoMenuBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NoMenuPlaceholderUiModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class NoMenuFragment : BaseFragment(R.layout.f_no_menu), NoMenuContract.View, Injectable {

    private val binding by viewBinding(FNoMenuBinding::bind)

    @Inject
    lateinit var presenter: NoMenuPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull throws IllegalArgumentException if an id is missing, so the fragment must
        // be built with getInstance, which always sets both keys.
        val deliveryDateId = requireNotNull(arguments?.getString(DELIVERY_DATE_ID))
        val subscriptionId = requireNotNull(arguments?.getString(SUBSCRIPTION_ID))
        // The presenter keeps these ids in a lateinit field and reads it in onPostAttach, so
        // reading it before this call throws.
        presenter.initWith(
            NoMenuPresenter.InputParams(
                subscriptionId,
                deliveryDateId
            )
        )

        // The listener is set only when the parent is a MyDeliveriesFragment with a non-null
        // noMenuListener; otherwise the presenter's null-safe click handlers do nothing.
        parentFragment?.let { parentFragment ->
            if (parentFragment is MyDeliveriesFragment) {
                parentFragment.noMenuListener?.let {
                    presenter.setMyDeliveriesListener(it)
                }
            }
        }

        with(binding) {
            // The button takes one callback for the unskip action and one for manage week, and
            // each just forwards to the presenter.
            viewEditDeliveryButton.setOnClickListener(
                onUnskipListener = { presenter.onUnskipClick() },
                onManageWeekListener = { presenter.onManageWeekClick() }
            )
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showProgress(show: Boolean) {
        binding.progressView.run { if (show) show() else hide() }
    }

    override fun renderModel(model: NoMenuPlaceholderUiModel) {
        binding.textViewNoMenuTitle.run {
            // The four arguments are left, top, right and bottom resource ids, where 0 means no
            // drawable, so the warning icon sits above the title text.
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_error_warning,
                0,
                0
            )
            text = model.title
        }
        binding.textViewNoMenuDescription.text = model.description

        // The button renders its own state from the mapped UI model.
        binding.viewEditDeliveryButton.bind(model.editDeliveryButtonUiModel)
    }

    companion object {
        private const val DELIVERY_DATE_ID = "delivery_date_id"
        private const val SUBSCRIPTION_ID = "subscription_id"

        /**
         * The arguments bundle set here is what onViewCreated reads back, so both ids are always
         * present when the fragment is made this way.
         */
        fun getInstance(subscriptionId: String, deliveryDateId: String) = NoMenuFragment().apply {
            arguments = bundleOf(
                DELIVERY_DATE_ID to deliveryDateId,
                SUBSCRIPTION_ID to subscriptionId
            )
        }
    }
}
