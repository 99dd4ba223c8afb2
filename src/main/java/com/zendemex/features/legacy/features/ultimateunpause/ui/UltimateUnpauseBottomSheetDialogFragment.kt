/*
 * Hosts a two-step bottom sheet that opens on a change-delivery-date child and swaps it for a
 * success child, both shown in one container view. The subscription and delivery-date ids travel
 * in the arguments bundle set by show. They are read back with an empty-string default and passed
 * both to the view model and to each child. Each step change is sent to the view model as an
 * intent before its child transaction, so the state tracks the visible step. Closing the sheet
 * sends one intent recording the dismiss source and one for analytics.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.UltimateUnpauseChangeDeliveryDateFragment
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.UltimateUnpauseSuccessFragment
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetIntents
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@AndroidEntryPoint
class UltimateUnpauseBottomSheetDialogFragment :
    Hilt_UltimateUnpauseBottomSheetDialogFragment(R.layout.d_ultimate_unpause),
    MviView<UltimateUnpauseBottomSheetState, Effect> {

    @Inject
    lateinit var viewModel: UltimateUnpauseBottomSheetViewModel

    /**
     * Holds the subscription returned by bind in onCreate; onDestroy disposes it and clears the
     * field, so it spans the fragment's whole lifetime rather than each view.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens before the first intent is sent, so the binding exists from the very
        // first state change onward.
        disposable = bind(viewModel)
        // The delivery-date id goes first and the subscription id second; the reducer stores them
        // as WeekId(id, subscriptionId). requireArguments throws if the fragment was created
        // without a bundle.
        viewModel.userIntent(
            UltimateUnpauseBottomSheetIntents.InitDataLoading(
                requireArguments().getString(DELIVERY_DATE_ID, ""),
                requireArguments().getString(SUBSCRIPTION_ID, "")
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a configuration change the child fragment manager already holds the restored
        // child, so the first step is added only on first creation.
        if (savedInstanceState == null) {
            addChangeDeliveryDateFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Forces the sheet fully expanded every time it is shown, instead of opening at its
        // collapsed height. The cast assumes the base dialog fragment creates a BottomSheetDialog;
        // any other type fails with ClassCastException.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.behavior
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun handleEffect(effect: Effect) = Unit

    override fun render(state: UltimateUnpauseBottomSheetState) = Unit

    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    /**
     * Moves the sheet to its second step: the state is first switched to Success with the new
     * date, then the success child replaces the current child with a slide animation. Because
     * replace is used and nothing is added to the back stack, one child is held at a time and Back
     * does not return to the date step. The ids are read from arguments again so both children get
     * the same pair.
     */
    fun openUltimateUnpauseSuccess(
        amountAvailableOptions: Int,
        oldDeliveryDate: String,
        newDeliveryDate: ZonedDateTime,
        oldDeliveryWindow: String,
        oldDeliveryFee: String
    ) {
        val subscriptionId = requireArguments().getString(SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(DELIVERY_DATE_ID, "")
        viewModel.userIntent(
            UltimateUnpauseBottomSheetIntents.ShowSuccessDialog(
                oldDeliveryDate,
                newDeliveryDate
            )
        )
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            .replace(
                R.id.fragmentContainer,
                UltimateUnpauseSuccessFragment.newInstance(
                    amountAvailableOptions,
                    subscriptionId,
                    deliveryDateId,
                    oldDeliveryDate,
                    newDeliveryDate,
                    oldDeliveryWindow,
                    oldDeliveryFee
                )
            ).commit()
    }

    /**
     * Reports ShowChangeDateDialog before adding the child, so the state is ChangeDay when the
     * first step appears; add suffices because the container is empty on first creation.
     */
    private fun addChangeDeliveryDateFragment() {
        val subscriptionId = requireArguments().getString(SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(DELIVERY_DATE_ID, "")
        val changeDeliveryDateFragment =
            UltimateUnpauseChangeDeliveryDateFragment.newInstance(
                subscriptionId,
                deliveryDateId
            )
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.ShowChangeDateDialog)
        childFragmentManager.beginTransaction().add(
            R.id.fragmentContainer,
            changeDeliveryDateFragment,
        ).commit()
    }

    /**
     * Records the dismiss source before dismissing, so the state already carries it when onDismiss
     * sends SendDismissEvent. If the dialog is null, only the source is recorded.
     */
    fun closeDialog(sourceOfDismiss: UltimateUnpauseBottomSheetState.SourceOfDismiss) {
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.ChangeDismissSource(sourceOfDismiss))
        dialog?.dismiss()
    }

    /**
     * Runs for every dismissal, including ones that never pass through closeDialog; in those cases
     * sourceOfDismiss keeps its previous value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.Analytics.SendDismissEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposable = null
    }

    companion object {
        /**
         * Sets the only arguments bundle this class reads. The tag lets callers look the sheet up
         * later with findFragmentByTag.
         */
        fun show(fragmentManager: FragmentManager, subscriptionId: String, deliveryDateId: String) {
            val dialog = UltimateUnpauseBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    SUBSCRIPTION_ID to subscriptionId,
                    DELIVERY_DATE_ID to deliveryDateId
                )
            }
            dialog.show(fragmentManager, "ultimate_unpause_bottom_sheet")
        }

        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val DELIVERY_DATE_ID = "delivery_date_id"
    }
}
