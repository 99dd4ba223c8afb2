/*
 * Drives the empty-wallet bottom sheet. setParams must run before onPostAttach, because that call
 * renders the copy chosen by the stored variation name. Confirming sends a tracking event, then
 * disables the empty-wallet prompt for the subscription. Only once that completes does it ask the
 * view to open the warning dialog with the same three values.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.tracking.EmptyWalletTrackingHelper
import com.zendemex.domain.message.MessageRepository
import com.zendemex.legacy.presentation.BasePresenter

class EmptyWalletPresenter(
    private val mapper: EmptyWalletSheetMapper,
    private val messageRepository: MessageRepository,
    private val emptyWalletTrackingHelper: EmptyWalletTrackingHelper
) : BasePresenter<EmptyWalletContract.View>() {

    /**
     * These stay empty until setParams runs. An empty variation name makes the mapper return blank
     * text.
     */
    private var variationName = ""
    private var subscriptionId = ""
    private var weekId = ""

    override fun onPostAttach() {
        super.onPostAttach()
        getData()
    }

    fun setParams(emptyWalletParams: EmptyWalletParams) {
        variationName = emptyWalletParams.variationName
        subscriptionId = emptyWalletParams.subscriptionId
        weekId = emptyWalletParams.weekId
    }

    private fun getData() {
        view?.render(mapper.apply(variationName))
    }

    fun onGotIt() {
        emptyWalletTrackingHelper.sendBottomSheetCTAClickEvent(weekId)
        // The warning dialog opens only on completion. The null-safe view call does nothing if the
        // view is no longer attached by then.
        subscribeToDisposeLater(
            messageRepository.disableShowEmptyWallet(subscriptionId).withDefaultSchedulers(),
            onComplete = {
                view?.openWarningDialog(subscriptionId, variationName, weekId)
            }
        )
    }

    /**
     * Sends only a tracking event. The fragment calls this on every dismissal.
     */
    fun onClose() {
        emptyWalletTrackingHelper.sendBottomSheetCloseClickEvent(weekId)
    }
}
