/*
 * Loads one product family's seasonal product and the user's subscriptions in parallel, merges
 * them into a screen model and hands it to the view. Afterwards it may apply a voucher code and
 * show a toast for the outcome. viewAttached zips the two Singles. The merge function reads
 * country and configuration from configurationRepository and passes them, with both results, to
 * the mapper. Click handlers send a tracking event before asking the view to open the sizing
 * dialog or the FAQ. Both Rx subscriptions go to disposeLater, and every error is only logged
 * through Timber.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.seasonal.SeasonalTrackingHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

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
    private val trackingHelper: SeasonalTrackingHelper,
) : BasePresenter<SeasonalDescriptionContract.View>() {

    companion object

    fun viewAttached(selectedProductFamilyHandle: String, voucherCode: String?) {
        // Zip emits only when both sources succeed. If either fails, handleError logs it and setUi
        // is never called.
        val disposable = Single.zip(
            getProductWithSelectedProductFamilyHandle(selectedProductFamilyHandle),
            getSubscriptionsWithSelectedProductFamilyHandle(selectedProductFamilyHandle),
            createZipMappingFunction(),
        ).withDefaultSchedulers()
            .subscribe(
                {
                    onGetProductAndSubscriptionSuccess(it, voucherCode)
                },
                this::handleError,
            )
        disposeLater(disposable)
    }

    private fun onGetProductAndSubscriptionSuccess(it: SeasonalDescriptionUiModel, voucherCode: String?) {
        view?.setUi(it)
        // The voucher is applied only after the model has been shown. A null or empty code skips
        // it.
        if (!voucherCode.isNullOrEmpty()) {
            processVoucherCode(voucherCode)
        }
    }

    private fun processVoucherCode(voucherCode: String) {
        val disposable = voucherRepository.applyVoucherCode(voucherCode)
            .withDefaultSchedulers()
            .subscribe({
                handleVoucherSuccess(voucherCode)
            }, { throwable ->
                handleVoucherError(voucherCode, throwable)
            })
        disposeLater(disposable)
    }

    /**
     * Country and configuration are read when the zip combines its results, not when the presenter
     * is built.
     */
    private fun createZipMappingFunction() = BiFunction<SeasonalProduct, List<Subscription>, SeasonalDescriptionUiModel> { product, subscriptions ->
        val country = configurationRepository.country
        val configuration = configurationRepository.configuration
        mapper.toDescriptionUiModel(
            product,
            subscriptions,
            configuration,
            country,
        )
    }

    /**
     * firstOrError uses only the first emission of the use case's stream and fails if the stream
     * ends empty. The filter may leave an empty list, which still reaches the mapper.
     */
    private fun getSubscriptionsWithSelectedProductFamilyHandle(selectedProductFamilyHandle: String): Single<List<Subscription>> =
        getAllSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map { subscriptionsList ->
                subscriptionsList.filter { it.productType.family.handle == selectedProductFamilyHandle }
            }

    /**
     * first throws NoSuchElementException when no product has this family handle. That fails the
     * Single, so the whole zip fails.
     */
    private fun getProductWithSelectedProductFamilyHandle(selectedProductFamilyHandle: String): Single<SeasonalProduct> =
        productsRepository.getProducts().map { products ->
            products.first { it.familyHandle == selectedProductFamilyHandle }
        }

    private fun handleVoucherSuccess(voucherCode: String) {
        // The localized string must contain a format placeholder for the voucher code to appear in
        // the toast.
        val string = String.format(stringProvider.getString("seasonal.landing.voucher.success"), voucherCode)
        view?.showToastMessage(string)
    }

    private fun handleVoucherError(voucherCode: String, throwable: Throwable) {
        val string = String.format(stringProvider.getString("seasonal.landing.voucher.failure"), voucherCode)
        view?.showToastMessage(string)
        // The failure toast is shown first, then the throwable is logged.
        handleError(throwable)
    }

    fun onCTAButtonClick(familyProductHandle: String) {
        sendGetItNowTrackingEvent(familyProductHandle)
        view?.showSizingDialog(familyProductHandle)
    }

    fun onFaqClick(selectedProductFamilyHandle: String) {
        trackingHelper.sendFAQEvent(selectedProductFamilyHandle)
        view?.openFaq(stringProvider.getString("seasonal.description.faq.url"), stringProvider.getString("seasonal.description.faq.title"))
    }

    private fun sendGetItNowTrackingEvent(featureFamilyHandle: String) {
        // With an empty handle no tracking event is sent, but onCTAButtonClick still opens the
        // sizing dialog.
        if (featureFamilyHandle.isNotEmpty()) {
            trackingHelper.sendGetItNowEvent(featureFamilyHandle)
        }
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
