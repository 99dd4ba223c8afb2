/*
 * Runs the delivery check-in as a bottom sheet driven by an injected presenter. newInstance stores
 * the delivery date ID in the arguments, and onCreate reads it back and hands it to the presenter.
 * The presenter then pushes DeliveryCheckInUiModel states into renderModel. Each state either
 * swaps which child view is visible or, for chat and contact support, opens a WebActivity and
 * dismisses the sheet. Clicks in the child views go back to the presenter, and every dismissal
 * reaches the host through the listener from setOnDismissListener.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.databinding.DDeliveryCheckInBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.DeliveryCheckInContract
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.DeliveryCheckInDialogPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class DeliveryCheckInDialogFragment : BaseBottomSheetDialogFragment(),
    DeliveryCheckInContract.View,
    Injectable {

    /**
     * Must be injected before onCreate runs, because parseBundle calls setParams on it there, and
     * reading a lateinit before assignment throws.
     */
    @Inject
    lateinit var presenter: DeliveryCheckInDialogPresenter

    private lateinit var binding: DDeliveryCheckInBinding

    private var onDismissListener: (() -> Unit)? = null

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with IllegalStateException if the arguments lack the delivery date ID, before any
        // view is created.
        parseBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DDeliveryCheckInBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the bottom sheet fully expanded, skipping the collapsed state
        requireDialog().setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // This FrameLayout is the Material container that holds the sheet content; if it is
            // not found, run is skipped and the sheet keeps its default state.
            val parentLayout = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            parentLayout?.run {
                val behaviour = BottomSheetBehavior.from(this)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // With both hideable and skipCollapsed set, a downward drag hides the sheet
                // instead of stopping at the collapsed height.
                behaviour.isHideable = true
                behaviour.skipCollapsed = true
            }
        }
        // Lets a back press or an outside tap cancel the dialog, which goes through onCancel
        // below.
        isCancelable = true
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel is handled like the close button: the presenter is told and decides what
        // happens next. The dialog is still dismissed afterwards, so onDismiss runs too.
        presenter.onDeliveryCheckInDialogDismissed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissListener?.invoke()
    }

    override fun renderModel(model: DeliveryCheckInUiModel) = with(binding) {
        // The close button's listener and accessibility text are set again on every render,
        // because every model carries closeDialogButtonAccessibility.
        imageButtonClosePopup.setOnClickListener {
            presenter.onDeliveryCheckInDialogDismissed()
        }
        imageButtonClosePopup.contentDescription = model.closeDialogButtonAccessibility

        when (model) {
            is DeliveryCheckInUiModel.Main -> showOptions(model)
            is DeliveryCheckInUiModel.Success -> showSuccess(model)
            is DeliveryCheckInUiModel.BeginChat -> showBeginChatView(model)
            is DeliveryCheckInUiModel.AgentsOffline -> showAgentsOfflineView(model)
            is DeliveryCheckInUiModel.Chat -> {
                // The web screen is started first and the sheet is closed afterwards. close runs
                // even when showChat returned early because there was no activity.
                showChat(model)
                close()
            }
            is DeliveryCheckInUiModel.ContactSupport -> {
                showContactCustomerCare(model)
                close()
            }
        }
    }

    override fun close() {
        dismiss()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressViewDeliveryCheckInDialog.show()
        } else {
            binding.progressViewDeliveryCheckInDialog.hide()
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * Main is the only state that makes the root layout visible and hides the success view, which
     * brings the sheet back to the option list.
     */
    private fun showOptions(model: DeliveryCheckInUiModel.Main) = with(binding) {
        optionsListView.bind(model)
        optionsListView.setOnOptionClickListener { option ->
            presenter.onOptionClicked(option)
        }
        rootLayoutDeliveryCheckIn.isVisible = true
        successView.isVisible = false
        optionsListView.isVisible = true
    }

    private fun showSuccess(model: DeliveryCheckInUiModel.Success) = with(binding) {
        successView.bind(model)
        successView.setOnButtonClickListener {
            presenter.onDialogConfirmationButtonClicked()
        }
        optionsListView.isVisible = false
        successView.isVisible = true
    }

    private fun showBeginChatView(model: DeliveryCheckInUiModel.BeginChat) = with(binding) {
        beginChatView.bind(model)
        beginChatView.setOnButtonClickListeners(
            onMaybeLaterButtonClickListener = {
                presenter.onDialogConfirmationButtonClicked()
            },
            onBeginChatButtonClickListener = {
                presenter.onBeginChatButtonClicked()
            }
        )
        // Only the option list is hidden here; the success view keeps whatever visibility it
        // already had.
        optionsListView.isVisible = false
        beginChatView.isVisible = true
    }

    private fun showAgentsOfflineView(model: DeliveryCheckInUiModel.AgentsOffline) = with(binding) {
        agentsOfflineView.bind(model)
        agentsOfflineView.setOnButtonClickListener {
            presenter.onDialogConfirmationButtonClicked()
        }
        // Hides only beginChatView. Traced: Main shows the options, BeginChat hides them and shows
        // beginChatView, and AgentsOffline hides that view, leaving agentsOfflineView alone on
        // screen.
        beginChatView.isVisible = false
        agentsOfflineView.isVisible = true
    }

    private fun showChat(chat: DeliveryCheckInUiModel.Chat) {
        val context = activity ?: return

        startActivity(
            WebActivity.Builder(context)
                .url(chat.chatWebPageUrl)
                .title(chat.screenTitle)
                .screenName(chat.screenName)
                .cleanWebStorageOnDestroy(true)
                .withStaticPageHeaders()
                .build()
        )
    }

    private fun showContactCustomerCare(contactSupport: DeliveryCheckInUiModel.ContactSupport) {
        val context = activity ?: return

        startActivity(
            WebActivity.Builder(context)
                .url(contactSupport.customerCareUrl)
                .title(contactSupport.screenTitle)
                .screenName(contactSupport.screenName)
                .withStaticPageHeaders()
                .build()
        )
    }

    private fun parseBundle(bundle: Bundle?) {
        // A null or empty bundle fails with the same exception type as a missing key, so a
        // fragment created without newInstance never starts.
        if (bundle == null || bundle.isEmpty()) {
            throw IllegalStateException(
                "Bundle has no information, cannot build the dialog"
            )
        }

        val deliveryDateId = bundle.getString(DELIVERY_DATE_ID_KEY)

        if (deliveryDateId == null) {
            throw IllegalStateException(
                "Bundle has no delivery date ID, cannot build the dialog"
            )
        }

        // Example: newInstance("42") stores "42" under DELIVERY_DATE_ID_KEY, and this call passes
        // "42" to the presenter.
        presenter.setParams(deliveryDateId)
    }

    companion object {
        private const val DELIVERY_DATE_ID_KEY = "DELIVERY_DATE_ID_KEY"

        fun newInstance(deliveryDateId: String): DeliveryCheckInDialogFragment {
            return DeliveryCheckInDialogFragment().apply {
                // Keeping the ID in the arguments rather than in a field means it is restored when
                // the system recreates the fragment.
                arguments = bundleOf(DELIVERY_DATE_ID_KEY to deliveryDateId)
            }
        }
    }
}
