/*
 * Drives the seasonal landing screen. Once attached, it sends an open-screen tracking event, sets
 * the localized title and loads the seasonal box, which it maps into pager items for the view. A
 * voucher code passed in separately is applied through the voucher repository, and the result is
 * reported with a toast. Both async calls go through withDefaultSchedulers and are kept for later
 * disposal. Every view update goes through the nullable view, so a result that arrives while no
 * view is attached is dropped.
 */
package com.zendemex.features.food.seasonal.legacy.landing

import androidx.annotation.VisibleForTesting
import com.zendemex.domain.seasonal.GetProductSeasonalBoxUseCase
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.AccessibilityHelper
import timber.log.Timber

class SeasonalLandingPresenter(
    private val voucherRepository: SeasonalVoucherRepository,
    private val getProductSeasonalBoxUseCase: GetProductSeasonalBoxUseCase,
    private val seasonalLandingMapper: SeasonalLandingMapper,
    private val stringProvider: StringProvider,
    private val trackingHelper: SeasonalTrackingHelper,
    private val accessibilityHelper: AccessibilityHelper
) : BasePresenter<SeasonalLandingContract.View>() {

    /**
     * The three steps do not depend on each other. Only fetchSeasonalProducts is async; the
     * tracking event and the title are applied immediately.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        trackScreenOpened()
        setSeasonalTitle()
        fetchSeasonalProducts()
    }

    /**
     * Blank codes, empty or whitespace only, are skipped, so a caller can pass an empty string
     * when the screen opened without a voucher. This runs independently of onPostAttach.
     */
    fun onViewAttached(voucherCode: String) {
        if (voucherCode.isNotBlank()) {
            processVoucherCode(voucherCode)
        }
    }

    private fun trackScreenOpened() {
        trackingHelper.sendOpenScreenEvent("seasonalLandingScreen")
    }

    private fun setSeasonalTitle() {
        view?.setTitle(stringProvider.getString(STARTER_SCREEN_TITLE))
    }

    /**
     * The screen-reader flag is read inside map, at the moment the box arrives, and is carried in
     * the UI model together with the mapped products.
     */
    private fun fetchSeasonalProducts() {
        getProductSeasonalBoxUseCase.get(Unit)
            .map { boxProductFamilies ->
                seasonalLandingMapper.toLandingUiModel(
                    seasonalProduct = boxProductFamilies.seasonalProduct,
                    productFamilies = boxProductFamilies.productFamilies,
                    screenReaderEnabled = accessibilityHelper.isScreenReaderEnabled()
                )
            }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = ::handleProductsSuccess,
                onError = ::handleError
            )
    }

    @VisibleForTesting
    internal fun handleProductsSuccess(seasonalLandingUiModel: SeasonalLandingUiModel) {
        view?.setViewPagerItems(seasonalLandingUiModel)
    }

    /**
     * Errors are only logged. After a failed product load the pager is never given items, and the
     * voucher error path also ends here.
     */
    @VisibleForTesting
    internal fun handleError(error: Throwable) {
        Timber.e(error)
    }

    /**
     * Here subscribe and disposeLater are chained by hand, while the product load uses
     * subscribeToDisposeLater. The voucher code is captured so both outcome handlers can put it in
     * the toast.
     */
    private fun processVoucherCode(voucherCode: String) {
        voucherRepository.applyVoucherCode(voucherCode)
            .withDefaultSchedulers()
            .subscribe(
                { handleVoucherSuccess(voucherCode) },
                { handleVoucherError(voucherCode, it) }
            )
            .disposeLater()
    }

    private fun handleVoucherSuccess(voucherCode: String) {
        // String.format inserts the code into the localized template. For example, a template
        // "Voucher %s applied" with the code SAVE10 gives "Voucher SAVE10 applied". A template
        // with no format specifier leaves the code out.
        val successMessage = stringProvider.getString(VOUCHER_SUCCESS).format(voucherCode)
        view?.showToastMessage(successMessage)
    }

    /**
     * The failure toast is shown first, and the throwable is then logged through the shared error
     * handler.
     */
    private fun handleVoucherError(voucherCode: String, error: Throwable) {
        val failureMessage = stringProvider.getString(VOUCHER_FAILED).format(voucherCode)
        view?.showToastMessage(failureMessage)
        handleError(error)
    }

    /**
     * These are keys that StringProvider looks up, not user-facing text.
     */
    companion object {
        private const val STARTER_SCREEN_TITLE = "seasonal.landing.screenTitle"

        private const val VOUCHER_SUCCESS = "seasonal.landing.voucher.success"

        private const val VOUCHER_FAILED = "seasonal.landing.voucher.failure"
    }
}
