/*
 * Shows the success screen of the unpause flow inside a parent bottom-sheet dialog. newInstance
 * packs six values into the arguments bundle, and onViewCreated reads them back. It then binds the
 * view to the view model and sends LoadData followed by LogSuccessMessageSeen. The reducer fills
 * title, description, button text and date from LoadData, and render copies them onto the views.
 * The subscription returned by bind is held in disposable until the view is destroyed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FUltimateUnpauseSuccessBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetState
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.MviView
import com.zendemex.presentation.delegates.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.Disposable
import org.threeten.bp.ZonedDateTime

class UltimateUnpauseSuccessFragment : Fragment(R.layout.f_ultimate_unpause_success), MviView<UltimateUnpauseSuccessState, Effect> {

    /**
     * Built from the layout passed to the Fragment constructor, so it is only usable while that
     * view exists.
     */
    private val binding: FUltimateUnpauseSuccessBinding by viewBinding(FUltimateUnpauseSuccessBinding::bind)

    private var disposable: Disposable? = null
    /**
     * Must be set before onViewCreated reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UltimateUnpauseSuccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing string arguments fall back to an empty string, and the option count below falls
        // back to 0.
        val date = requireArguments().getString(EXTRA_FORMATTED_DATE, "")
        val subscriptionId = requireArguments().getString(EXTRA_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(EXTRA_ID, "")
        // newInstance stores a ZonedDateTime under this key, which the bundle holds as a
        // Serializable, so the cast gets back that type.
        val newDeliveryDate = requireArguments().getSerializable(EXTRA_NEW_FORMATTED_DATE) as ZonedDateTime
        val oldDeliveryDate = requireArguments().getString(EXTRA_OLD_FORMATTED_DATE, "")
        val amountAvailableOptions = requireArguments().getInt(EXTRA_AMOUNT_AVAILABLE_OPTIONS)
        // Binding comes before the intents so the state they produce reaches render.
        disposable = bind(viewModel)
        viewModel.userIntent(
            UltimateUnpauseSuccessIntents.LoadData(
                amountAvailableOptions,
                date,
                subscriptionId,
                deliveryDateId,
                oldDeliveryDate,
                newDeliveryDate
            )
        )
        // Sent after LoadData, because the tracking middleware reads week id, dates and option
        // count from the state that LoadData fills.
        viewModel.userIntent(UltimateUnpauseSuccessIntents.Analytics.LogSuccessMessageSeen)
    }

    override fun render(state: UltimateUnpauseSuccessState) {
        binding.textViewTitle.text = state.title
        binding.textViewDescription.text = state.description
        binding.buttonUltimateUnpauseSuccess.text = state.buttonText
        // The listener is set again on every render and reads no state. It logs the click first,
        // then closes the dialog, but only when the parent fragment is an
        // UltimateUnpauseBottomSheetDialogFragment.
        binding.buttonUltimateUnpauseSuccess.setOnClickListener {
            viewModel.userIntent(UltimateUnpauseSuccessIntents.Analytics.LogGotItButtonClicked)
            (parentFragment as? UltimateUnpauseBottomSheetDialogFragment)?.closeDialog(
                UltimateUnpauseBottomSheetState.SourceOfDismiss.GotItButton
            )
        }
        binding.textViewDate.text = state.date
    }

    /**
     * The subscription lives until onDestroyView, so a recreated view does not leave it running.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after disposing lets a later onViewCreated store a fresh
        // subscription.
        disposable?.dispose()
        disposable = null
    }

    /**
     * The screen reacts to no effects; everything it shows comes through render.
     */
    override fun handleEffect(effect: Effect) = Unit

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated; renaming one on only one side
         * makes the read fall back to its default.
         */
        private const val EXTRA_FORMATTED_DATE = "formatted_date"
        private const val EXTRA_SUBSCRIPTION_ID = "subscription_id"
        private const val EXTRA_ID = "delivery_date_id"
        private const val EXTRA_NEW_FORMATTED_DATE = "new_formatted_date"
        private const val EXTRA_OLD_FORMATTED_DATE = "old_formatted_date"
        private const val EXTRA_AMOUNT_AVAILABLE_OPTIONS = "amount_available_options"

        /**
         * The first date parameter is the already formatted text shown on screen, while
         * newDeliveryDate is the raw time used for tracking.
         */
        fun newInstance(
            amountAvailableOptions: Int,
            newFormattedDeliveryDate: String,
            subscriptionId: String,
            deliveryDateId: String,
            oldDeliveryDate: String,
            newDeliveryDate: ZonedDateTime
        ) = UltimateUnpauseSuccessFragment().apply {
            arguments = bundleOf(
                EXTRA_FORMATTED_DATE to newFormattedDeliveryDate,
                EXTRA_SUBSCRIPTION_ID to subscriptionId,
                EXTRA_ID to deliveryDateId,
                EXTRA_NEW_FORMATTED_DATE to newDeliveryDate,
                EXTRA_OLD_FORMATTED_DATE to oldDeliveryDate,
                EXTRA_AMOUNT_AVAILABLE_OPTIONS to amountAvailableOptions
            )
        }
    }
}
