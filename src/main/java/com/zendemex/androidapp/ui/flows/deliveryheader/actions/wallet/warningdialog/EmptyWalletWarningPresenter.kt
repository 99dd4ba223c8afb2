/*
 * Drives the empty-wallet warning dialog. The fragment calls setParams with the variation and
 * week, attaching renders the mapped strings, and the click handlers track and act on the chosen
 * variation. The BANNER path saves a banner-shown flag in the background and, once it is saved,
 * asks the view to show the banner, which closes the dialog. The RAF path opens the freebies tab
 * and dismisses at once, and close clicks track a dismiss and dismiss.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet.EmptyWalletParams
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.tracking.EmptyWalletTrackingHelper
import com.zendemex.domain.delivery.header.actions.experiment.EmptyWalletExperiment
import com.zendemex.domain.wallet.emptywallet.usecases.SetEmptyWalletBannerShownUseCase
import com.zendemex.legacy.presentation.BasePresenter

class EmptyWalletWarningPresenter(
    private val mapper: EmptyWalletWarningMapper,
    private val setEmptyWalletBannerShownUseCase: SetEmptyWalletBannerShownUseCase,
    private val emptyWalletTrackingHelper: EmptyWalletTrackingHelper
) : BasePresenter<EmptyWalletWarningContract.View>() {

    /**
     * Both stay empty until setParams runs. An empty variation renders blank text and makes
     * onGotIt only dismiss.
     */
    private var variationName = ""
    private var weekId = ""

    override fun onPostAttach() {
        super.onPostAttach()
        // Renders on attach, so setParams must already have run.
        getData()
    }

    fun setParams(emptyWalletParams: EmptyWalletParams) {
        variationName = emptyWalletParams.variationName
        emptyWalletParams.subscriptionId
        weekId = emptyWalletParams.weekId
    }

    private fun getData() {
        view?.render(mapper.apply(variationName))
    }

    /**
     * Any name other than BANNER or RAF skips tracking and actions and only dismisses.
     */
    fun onGotIt() {
        when (variationName) {
            EmptyWalletExperiment.Variation.BANNER.name -> {
                emptyWalletTrackingHelper.sendWarningDialogCTAVariation1ClickEvent(weekId)
                // Saves the flag asynchronously with the default schedulers, and the subscription
                // is kept for later disposal. Only onSuccess leads to showDeliveryBanner, so
                // without a successful save this path does not close the dialog.
                setEmptyWalletBannerShownUseCase.build(
                    SetEmptyWalletBannerShownUseCase.Params(value = true)
                ).withDefaultSchedulers()
                    .subscribeToDisposeLater(
                        onSuccess = {
                            view?.showDeliveryBanner()
                        }
                    )
            }
            EmptyWalletExperiment.Variation.RAF.name -> {
                emptyWalletTrackingHelper.sendWarningDialogCTAVariation2ClickEvent(weekId)
                view?.navigateToTheRafPage()
            }
        }
        // The banner variation is dismissed through onCloseDialog once the save emits.
        if (variationName != EmptyWalletExperiment.Variation.BANNER.name) view?.dismiss()
    }

    fun onCloseDialog() {
        // Tracked with the stored weekId. This method is also reached from showDeliveryBanner, so
        // the BANNER CTA records a dismiss event after its CTA event.
        emptyWalletTrackingHelper.sendWarningDialogCloseClickEvent(weekId)
        view?.dismiss()
    }
}
