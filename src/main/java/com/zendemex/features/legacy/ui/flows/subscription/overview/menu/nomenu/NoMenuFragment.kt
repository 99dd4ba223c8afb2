/*
 * Hosts the no-menu placeholder screen. It reads the subscription and delivery date ids from its
 * arguments, hands them to the presenter and forwards button clicks to it. The presenter then
 * calls back through renderModel, showError and showProgress. Create it with getInstance, because
 * onViewCreated requires both arguments.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FNoMenuBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.model.NoMenuPlaceholderUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoMenuFragment : Hilt_NoMenuFragment(R.layout.f_no_menu), NoMenuContract.View {

    @Inject
    lateinit var presenter: NoMenuPresenter

    private val binding: FNoMenuBinding by viewBinding(FNoMenuBinding::bind)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull throws IllegalArgumentException when the fragment was created without
        // these arguments, for example through the no-argument constructor.
        val deliveryDateId = requireNotNull(arguments?.getString(ARG_DELIVERY_DATE_ID))
        val subscriptionId = requireNotNull(arguments?.getString(ARG_SUBSCRIPTION_ID))

        // The presenter receives its ids before any click handler is attached, so no click can
        // reach it before it is initialised.
        presenter.initWith(NoMenuPresenter.InputParams(subscriptionId, deliveryDateId))

        // The safe cast yields null when there is no parent or the parent is not a
        // MyDeliveriesFragment. In that case no listener is given to the presenter.
        val listener = (parentFragment as? MyDeliveriesFragment)?.noMenuListener

        if (listener != null) {
            presenter.setMyDeliveriesListener(listener)
        }

        // Both button callbacks go to the presenter, which decides what unskip and manage-week do.
        binding.viewEditDeliveryButton.setOnClickListener(
            onUnskipListener = { presenter.onUnskipClick() },
            onManageWeekListener = { presenter.onEditDeliveryClick() }
        )
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun renderModel(model: NoMenuPlaceholderUiModel) {
        binding.textViewNoMenuTitle.apply {
            // Passing 0 for the left, right and bottom positions leaves them without a drawable,
            // so only the top shows the icon.
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_cloche, 0, 0)
            text = model.title
        }
        binding.textViewNoMenuDescription.text = model.description
        binding.viewEditDeliveryButton.bind(model.editDeliveryButtonUiModel)
    }

    companion object {
        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"

        /**
         * Both ids are stored in the arguments bundle, so they survive fragment re-creation and
         * are read back in onViewCreated.
         */
        fun getInstance(subscriptionId: String, deliveryDateId: String) = NoMenuFragment().apply {
            arguments = bundleOf(
                ARG_DELIVERY_DATE_ID to deliveryDateId,
                ARG_SUBSCRIPTION_ID to subscriptionId
            )
        }
    }
}
