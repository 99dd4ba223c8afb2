/*
 * Drives the seasonal landing screen. After attach it sends an open-screen tracking event, sets
 * the title and loads products, mapping them to a UI model together with the current screen-reader
 * state. A non-blank voucher code is applied separately, and its outcome is shown as a toast.
 * Every subscription is registered with disposeLater, and all view calls go through view?. so they
 * are skipped while no view is set.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.seasonal.SeasonalTrackingHelper
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.system.services.AccessibilityHelper
import timber.log.Timber

class SeasonalLandingPresenter(
    private val productsRepository: SeasonalProductsRepository,
    private val voucherRepository: SeasonalVoucherRepository,
    private val mapper: SeasonalLandingMapper,
    private val stringProvider: StringProvider,
    private val trackingHelper: SeasonalTrackingHelper,
    private val accessibilityHelper: AccessibilityHelper
) : BasePresenter<SeasonalLandingContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()
        trackScreenOpened()
        setSeasonalTitle()
        fetchSeasonalProducts()
    }

    fun onViewAttached(voucherCode: String) {
        // Whitespace-only codes count as blank, so nothing is sent to the voucher repository.
        if (voucherCode.isNotBlank()) {
            processVoucherCode(voucherCode)
        }
    }

    private fun trackScreenOpened() {
        trackingHelper.sendOpenScreenEvent(OPEN_SCREEN_SEASONAL_LANDING)
    }

    private fun setSeasonalTitle() {
        view?.setTitle(stringProvider.getString(SEASONAL_LANDING_SCREEN_TITLE))
    }

    private fun fetchSeasonalProducts() {
        // Mapping runs inside the chain, so a configuration error thrown by the mapper ends in
        // handleError rather than escaping the subscriber.
        productsRepository.getProducts()
            .map { mapper.toLandingUiModel(it, accessibilityHelper.isScreenReaderEnabled()) }
            .withDefaultSchedulers()
            .subscribe(::handleProductsSuccess, ::handleError)
            .also { disposeLater(it) }
    }

    private fun handleProductsSuccess(model: SeasonalLandingUiModel) {
        view?.setViewPagerItems(model)
    }

    private fun handleError(throwable: Throwable) {
        // This only logs, so a failed product load leaves the pager without items and shows no
        // message.
        Timber.e(throwable)
    }

    private fun processVoucherCode(voucherCode: String) {
        voucherRepository.applyVoucherCode(voucherCode)
            .withDefaultSchedulers()
            .subscribe(
                {
                    handleVoucherSuccess(voucherCode)
                },
                {
                    handleVoucherError(voucherCode, it)
                }
            )
            .also { disposeLater(it) }
    }

    private fun handleVoucherSuccess(voucherCode: String) {
        // The code is inserted through the string's format specifiers: for a template "Code %s
        // applied" and the code ABC, the toast reads "Code ABC applied".
        val successMsg = String.format(stringProvider.getString(SEASONAL_LANDING_VOUCHER_SUCCESS), voucherCode)
        view?.showToastMessage(successMsg)
    }

    private fun handleVoucherError(voucherCode: String, throwable: Throwable) {
        val failureMsg = String.format(stringProvider.getString(SEASONAL_LANDING_VOUCHER_FAILURE), voucherCode)
        view?.showToastMessage(failureMsg)

        // The error is still logged after the user sees the failure toast.
        handleError(throwable)
    }

    companion object {
        private const val OPEN_SCREEN_SEASONAL_LANDING = "seasonalLandingScreen"
        private const val SEASONAL_LANDING_SCREEN_TITLE = "seasonal.landing.screenTitle"
        private const val SEASONAL_LANDING_VOUCHER_SUCCESS = "seasonal.landing.voucher.success"
        private const val SEASONAL_LANDING_VOUCHER_FAILURE = "seasonal.landing.voucher.failure"
    }
}
