/*
 * Loads a BundleSettingsUiModel for the fragment from one of two use cases, chosen by the shipping
 * flag set in initializeWith. Each request runs as an observable on the default schedulers, and
 * its subscription is passed to disposeLater. Success goes to the view's showModel, and any error
 * is turned into text for showMessage.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.bundle

import com.zendemex.androidapp.domain.bundle.GetPremiumBundleSettingsUiModelUseCase
import com.zendemex.androidapp.domain.bundle.GetShippingBundleSettingsUiModelUseCase
import com.zendemex.androidapp.platform.extension.toObservable
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleSettingsUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivityCallback
import com.zendemex.androidapp.ui.flows.subscription.settings.boxtype.BoxTypeTrackingHelper
import com.zendemex.androidapp.util.ErrorHandleUtils

class BundlePresenter(
    private val trackingHelper: BoxTypeTrackingHelper,
    private val getShippingBundleSettingsUiModelUseCase: GetShippingBundleSettingsUiModelUseCase,
    private val getPremiumBundleSettingsUiModelUseCase: GetPremiumBundleSettingsUiModelUseCase
) : BasePresenter<BundleContract.View>() {

    /**
     * Overwritten by initializeWith before loadData runs, so the default only matters if loadData
     * is called first.
     */
    private var isShipping: Boolean = true

    override fun onPostAttach() {
        // Sent once the view is attached, with the same label for both shipping and premium.
        trackingHelper.sendOpenScreenEvent("My bundles")
    }

    fun initializeWith(callBack: SubscriptionSettingsActivityCallback, isShipping: Boolean) {
        this.isShipping = isShipping
        // Each call starts a new subscription, so repeated calls load again and register another
        // disposable.
        loadData()
    }

    fun loadData() {
        if (isShipping) {
            // Shipping passes Params(true), while premium uses default Params().
            val disposable = getShippingBundleSettingsUiModelUseCase.build(GetShippingBundleSettingsUiModelUseCase.Params(true))
                .toObservable()
                .withDefaultSchedulers()
                .subscribe({ bundleSettings ->
                    onBundleLoaded(bundleSettings)
                }, {
                    onFailure(it)
                })

            disposeLater(disposable)
        } else {
            val disposable = getPremiumBundleSettingsUiModelUseCase.build(GetPremiumBundleSettingsUiModelUseCase.Params())
                .toObservable()
                .withDefaultSchedulers()
                .subscribe({
                    onBundleLoaded(it)
                }, {
                    onFailure(it)
                })

            disposeLater(disposable)
        }

    }

    private fun onBundleLoaded(model: BundleSettingsUiModel) {
        // getView() may be null once the view has detached, in which case the loaded model is
        // dropped.
        getView()?.showModel(model)
    }

    fun onFailure(throwable: Throwable) {
        // ErrorHandleUtils turns the throwable into readable text, which the fragment shows in a
        // long snackbar.
        getView()?.showMessage(ErrorHandleUtils.getErrorMessage(throwable))
    }
}
