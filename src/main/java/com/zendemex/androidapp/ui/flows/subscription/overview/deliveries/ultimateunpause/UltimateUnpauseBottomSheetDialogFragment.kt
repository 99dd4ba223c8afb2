/*
 * Shows a bottom sheet that walks through two steps in one child container: a change-delivery-date
 * fragment first, then a success fragment swapped in by openUltimateUnpauseSuccess. The
 * subscription and delivery date ids that show() puts in the arguments are read again at each step
 * and passed to the view model and to each child fragment. Every step change, the dismiss source
 * and the dismissal itself go to the view model as intents. Nothing is drawn from the state or
 * effects here. The view model is bound in onCreate and the binding is disposed in onDestroy.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DUltimateUnpauseBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success.UltimateUnpauseSuccessFragment
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.Intent
import com.zendemex.base.presentation.MviView
import com.zendemex.base.presentation.MviViewModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class UltimateUnpauseBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), Injectable,
    MviView<UltimateUnpauseBottomSheetState, Effect> {

    /**
     * Holds the binding from onCreate until onDestroy disposes it and clears it.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModel: UltimateUnpauseBottomSheetViewModel

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun <I : Intent> bind(model: MviViewModel<I, UltimateUnpauseBottomSheetState, Effect>): Disposable {
        return super.bind(model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made before the first intent is sent. The lateinit viewModel must already
        // be injected by this point, or reading it throws.
        disposable = this.bind(viewModel)
        // Missing arguments fall back to an empty string instead of null, so the intents and child
        // fragments never receive null ids.
        val subscriptionId = requireArguments().getString(ARG_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(ARG_DELIVERY_DATE_ID, "")
        // The delivery date id goes in as weekId, and the reducer stores it with the subscription
        // id as a WeekId.
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.InitDataLoading(deliveryDateId, subscriptionId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DUltimateUnpauseBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only on first creation. After recreation the child fragment manager
        // restores the existing child, and adding it again would stack a second change-date
        // fragment in the container.
        if (savedInstanceState == null) {
            addChangeDeliveryDateFragment()
        }
    }

    // Expand bottomSheetDialogFragment when shown
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di -> (di as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        return dialog
    }

    /**
     * Records the Success state and the new date in the view model, then replaces whatever child
     * is in the container with the success fragment. The success fragment slides up as it enters,
     * and the outgoing child slides down.
     */
    fun openUltimateUnpauseSuccess(
        deliveryId: Int,
        formattedDate: String,
        oldDeliveryDate: String,
        newDeliveryDate: ZonedDateTime
    ) {
        val subscriptionId = requireArguments().getString(ARG_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(ARG_DELIVERY_DATE_ID, "")
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.ShowSuccessDialog(oldDeliveryDate, newDeliveryDate))
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
            .replace(
                R.id.ultimate_unpause_container,
                UltimateUnpauseSuccessFragment.newInstance(
                    deliveryId,
                    formattedDate,
                    subscriptionId,
                    deliveryDateId,
                    oldDeliveryDate,
                    newDeliveryDate
                )
            ).commit()
    }
    /**
     * Uses add rather than replace because the container is empty on first creation.
     * ShowChangeDateDialog is sent just before the transaction so the state reads ChangeDay.
     */
    private fun addChangeDeliveryDateFragment() {
        val subscriptionId = requireArguments().getString(ARG_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(ARG_DELIVERY_DATE_ID, "")
        val changeDateFragment = UltimateUnpauseChangeDeliveryDateFragment.newInstance(subscriptionId, deliveryDateId)
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.ShowChangeDateDialog)
        childFragmentManager.beginTransaction()
            .add(R.id.ultimate_unpause_container, changeDateFragment).commit()
    }

    /**
     * The source is stored before dismissing, so the state already holds it when onDismiss sends
     * the analytics event. If no dialog exists, nothing is dismissed, but the source is still
     * recorded.
     */
    fun closeDialog(sourceOfDismiss: UltimateUnpauseBottomSheetState.SourceOfDismiss) {
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.ChangeDismissSource(sourceOfDismiss))
        dialog?.dismiss()
    }

    override fun handleEffect(effect: Effect) {
        // no-op
    }

    override fun render(state: UltimateUnpauseBottomSheetState) {
        // no-op
    }

    /**
     * Runs for any dismissal, including swipe, back or outside tap, not only closeDialog. In those
     * cases sourceOfDismiss keeps whatever value it held before.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.userIntent(UltimateUnpauseBottomSheetIntents.Analytics.SendDismissEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding made in onCreate and drops the reference.
        disposable?.dispose()
        disposable = null
    }

    companion object {
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"
        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"
        /**
         * Creates the sheet with both ids under the argument keys that every later read uses. It
         * then shows the sheet under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager, subscriptionId: String, deliveryDateId: String) {
            val ultimateUnpauseBottomSheetDialogFragment = UltimateUnpauseBottomSheetDialogFragment()
            ultimateUnpauseBottomSheetDialogFragment.arguments = bundleOf(
                ARG_SUBSCRIPTION_ID to subscriptionId,
                ARG_DELIVERY_DATE_ID to deliveryDateId
            )
            ultimateUnpauseBottomSheetDialogFragment.show(
                fragmentManager,
                "ultimate_unpause_bottom_sheet"
            )
        }
    }
}
