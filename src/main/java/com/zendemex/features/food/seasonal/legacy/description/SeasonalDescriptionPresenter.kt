/*
 * Drives a seasonal product description screen. On attach, it combines the product matching a
 * family handle with the user's subscriptions in that same family into one UI model and shows it.
 * Only after that does it apply an optional voucher code, reporting the outcome as a toast. Click
 * handlers send tracking events before asking the view to open the sizing dialog or the FAQ. Each
 * Rx subscription is passed to disposeLater, and errors are only logged.
 */
package com.zendemex.features.food.seasonal.legacy.description

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

class SeasonalDescriptionPresenter(
        private val productsRepository: SeasonalProductsRepository,
        private val configurationRepository: ConfigurationRepository,
        private val voucherRepository: SeasonalVoucherRepository,
        private val mapper: SeasonalDescriptionMapper,
        private val stringProvider: StringProvider,
        private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
        private val trackingHelper: SeasonalTrackingHelper
) : BasePresenter<SeasonalDescriptionContract.View>() {

    fun viewAttached(selectedProductFamilyHandle: String, voucherCode: String?) {
        // Both sources must succeed before the mapping runs. If either fails, for example when no
        // product has the handle and first throws NoSuchElementException, the whole load goes to
        // handleError, and neither setUi nor the voucher step runs.
        val getModelSingle = Single.zip(
                getProductWithSelectedProductFamilyHandle(selectedProductFamilyHandle),
                getSubscriptionsWithSelectedProductFamilyHandle(selectedProductFamilyHandle),
                createZipMappingFunction()
        )

        getModelSingle.withDefaultSchedulers()
                .subscribe({ onGetProductAndSubscriptionSuccess(it, voucherCode) }, ::handleError)
                .disposeLater()
    }

    private fun onGetProductAndSubscriptionSuccess(model: SeasonalDescriptionUiModel, voucherCode: String?) {
        view?.setUi(model)
        // The voucher is applied only after setUi, so its toast appears over a filled screen. A
        // null or empty code skips it.
        if (voucherCode != null && voucherCode.isNotEmpty()) {
            processVoucherCode(voucherCode)
        }
    }

    private fun processVoucherCode(voucherCode: String) {
        voucherRepository.applyVoucherCode(voucherCode).withDefaultSchedulers()
                .subscribe({ handleVoucherSuccess(voucherCode) }, { handleVoucherError(voucherCode, it) })
                .disposeLater()
    }

    private fun createZipMappingFunction(): BiFunction<SeasonalProduct, List<Subscription>, SeasonalDescriptionUiModel> {
        // Country and configuration are read when both sources have emitted, not when the
        // presenter is built.
        return BiFunction { seasonalProduct, activeSubscriptions ->
            val country = configurationRepository.country
            val configuration = configurationRepository.configuration
            mapper.toDescriptionUiModel(seasonalProduct, activeSubscriptions, configuration, country)
        }
    }

    private fun getSubscriptionsWithSelectedProductFamilyHandle(selectedProductFamilyHandle: String): Single<List<Subscription>> {
        // firstOrError keeps only the first emitted list, so later subscription changes do not
        // refresh the screen. A stream that completes without emitting becomes an error.
        return getAllSubscriptionsUseCase.observe(Unit)
                .firstOrError()
                .map { subscriptionsList -> subscriptionsList.filter { sub -> sub.productType.family.handle == selectedProductFamilyHandle } }
    }

    private fun getProductWithSelectedProductFamilyHandle(selectedProductFamilyHandle: String): Single<SeasonalProduct> {
        return productsRepository.getProducts().map { it.first { prod -> prod.familyHandle == selectedProductFamilyHandle } }
    }

    private fun handleVoucherSuccess(voucherCode: String) {
        val successMessage = stringProvider.getString("seasonal.landing.voucher.success")
        // The localized string is used as a format pattern with the voucher code as its only
        // argument.
        view?.showToastMessage(String.format(successMessage, voucherCode))
    }

    private fun handleVoucherError(voucherCode: String, error: Throwable) {
        val failureMessage = stringProvider.getString("seasonal.landing.voucher.failure")
        view?.showToastMessage(String.format(failureMessage, voucherCode))
        // The failure toast is shown before logging, so the user sees it even though the error is
        // otherwise only logged.
        handleError(error)
    }

    fun onCTAButtonClick(familyProductHandle: String) {
        sendGetItNowTrackingEvent(familyProductHandle)
        view?.apply {
            showSizingDialog(familyProductHandle)
        }
    }

    fun onFaqClick(selectedProductFamilyHandle: String) {
        trackingHelper.sendFAQEvent(selectedProductFamilyHandle)
        view?.openFaq(
                url = stringProvider.getString("seasonal.description.faq.url"),
                title = stringProvider.getString("seasonal.description.faq.title")
        )
    }

    private fun sendGetItNowTrackingEvent(familyProductHandle: String) {
        // An empty handle sends no tracking event, but the sizing dialog is still requested.
        if (familyProductHandle.isNotEmpty()) {
            trackingHelper.sendGetItNowEvent(familyProductHandle)
        }
    }

    private fun handleError(error: Throwable) {
        // Only logs; the view is given no error state, so a failed load leaves the screen unset.
        Timber.e(error)
    }

    companion object
}
