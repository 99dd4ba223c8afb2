/*
 * Drives the seasonal landing screen. After attach, it tracks the screen opening, sets the
 * localised title and loads the seasonal box, which the mapper turns into the pager's UI model.
 * Separately, the view passes in a voucher code; a code that is not blank is applied through the
 * voucher repository, with a toast on success or failure. Both streams use the default schedulers
 * and are kept for later disposal. View calls go through getView()?., so a result is skipped when
 * no view is returned.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing

import androidx.annotation.VisibleForTesting
import com.zendemex.domain.seasonal.GetProductSeasonalBoxUseCase
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingMapper
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingUiModel
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.features.legacy.ui.flows.seasonal.SeasonalTrackingHelper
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
     * Tracking comes first, then the title, then the product load.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        trackScreenOpened()
        setSeasonalTitle()
        fetchSeasonalProducts()
    }

    fun onViewAttached(voucherCode: String) {
        // Blank codes are ignored, including the empty string the activity passes when the intent
        // has no voucher extra.
        if (voucherCode.isNotBlank()) {
            processVoucherCode(voucherCode)
        }
    }

    private fun trackScreenOpened() {
        trackingHelper.sendOpenScreenEvent("seasonalLandingScreen")
    }

    private fun setSeasonalTitle() {
        getView()?.setTitle(stringProvider.getString("seasonal.landing.screenTitle"))
    }

    private fun fetchSeasonalProducts() {
        val getSeasonalBox = getProductSeasonalBoxUseCase.get(Unit)
            .map {
                // The screen reader state is read each time a result is mapped, not once at
                // attach.
                seasonalLandingMapper.toLandingUiModel(
                    seasonalProduct = it.seasonalProduct,
                    productFamilies = it.productFamilies,
                    screenReaderEnabled = accessibilityHelper.isScreenReaderEnabled()
                )
            }
        subscribeToDisposeLater(getSeasonalBox.withDefaultSchedulers(), ::handleProductsSuccess, ::handleError)
    }

    @VisibleForTesting
    internal fun handleProductsSuccess(products: SeasonalLandingUiModel) {
        getView()?.setViewPagerItems(products)
    }

    @VisibleForTesting
    internal fun handleError(throwable: Throwable) {
        // A failed product load is only logged, and the pager stays as it was.
        Timber.e(throwable)
    }

    private fun processVoucherCode(voucherCode: String) {
        val disposable = voucherRepository.applyVoucherCode(voucherCode)
            .withDefaultSchedulers()
            .subscribe({ handleVoucherSuccess(voucherCode) }, { handleVoucherError(voucherCode, it) })
        disposeLater(disposable)
    }

    private fun handleVoucherSuccess(voucherCode: String) {
        val successMessageTemplate = stringProvider.getString("seasonal.landing.voucher.success")
        // The code replaces the template's placeholder, so a template "Code %s applied" with
        // "SUMMER" gives "Code SUMMER applied". A template with more placeholders than arguments
        // makes String.format throw.
        val message = String.format(successMessageTemplate, voucherCode)
        getView()?.showToastMessage(message)
    }

    private fun handleVoucherError(voucherCode: String, throwable: Throwable) {
        val errorMessageTemplate = stringProvider.getString("seasonal.landing.voucher.failure")
        val message = String.format(errorMessageTemplate, voucherCode)
        getView()?.showToastMessage(message)
        // The user sees the failure toast first, and then the throwable is logged through the
        // shared handler.
        handleError(throwable)
    }
}
