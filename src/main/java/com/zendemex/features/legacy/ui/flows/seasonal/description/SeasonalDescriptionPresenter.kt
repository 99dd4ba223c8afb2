/*
 * Loads the seasonal description screen for one product family and handles its button and FAQ
 * taps. On attach it fetches the family's product and the user's subscriptions of that family in
 * parallel, maps both into the UI model and shows it. Only after that does it apply any voucher
 * code passed in. Failures on these chains are only logged, except a voucher failure, which also
 * shows a toast. View calls are null-safe, so results that arrive after detach are dropped.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.seasonal.SeasonalTrackingHelper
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
		// zip waits for both Singles. If either fails, or the mapper throws (for example for a
		// family missing from configuration), the error reaches handleError and no UI is set.
		val zippedSingle = Single.zip(
			getProductWithSelectedProductFamilyHandle(selectedProductFamilyHandle),
			getSubscriptionsWithSelectedProductFamilyHandle(selectedProductFamilyHandle),
			createZipMappingFunction()
		)

		disposeLater(
			zippedSingle
				.withDefaultSchedulers()
				.subscribe(
					{ onGetProductAndSubscriptionSuccess(it, voucherCode) },
					::handleError
				)
		)
	}

	private fun onGetProductAndSubscriptionSuccess(descUiModel: SeasonalDescriptionUiModel, voucherCode: String?) {
		view?.setUi(descUiModel)
		// The voucher is applied only for a non-null, non-empty code and only after setUi, so a
		// failed load never applies it.
		voucherCode?.run {
			if (isNotEmpty()) {
				processVoucherCode(voucherCode)
			}
		}
	}

	private fun processVoucherCode(voucherCode: String) {
		disposeLater(
			voucherRepository.applyVoucherCode(voucherCode)
				.withDefaultSchedulers()
				.subscribe(
					{ handleVoucherSuccess(voucherCode) },
					{ handleVoucherError(voucherCode, it) }
				)
		)
	}

	private fun createZipMappingFunction(): BiFunction<SeasonalProduct, List<Subscription>, SeasonalDescriptionUiModel> {
		// Country and configuration are read once both sources have emitted, not at the time
		// viewAttached is called.
		return BiFunction { seasonalProduct, subscriptions ->
			val country = configurationRepository.country
			val configuration = configurationRepository.configuration
			mapper.toDescriptionUiModel(
				seasonalProduct,
				subscriptions,
				configuration,
				country
			)
		}
	}

	/**
	 * Takes only the first emission of the subscriptions stream, so an empty stream errors. The
	 * list is narrowed to the selected family before mapping.
	 */
	private fun getSubscriptionsWithSelectedProductFamilyHandle(
		selectedProductFamilyHandle: String
	): Single<List<Subscription>> =
		getAllSubscriptionsUseCase.observe(Unit).firstOrError()
			.map { list ->
				list.filter { it.productType.family.handle == selectedProductFamilyHandle }
			}

	/**
	 * first throws NoSuchElementException inside map when no product has the handle, which fails
	 * the zip.
	 */
	private fun getProductWithSelectedProductFamilyHandle(
		selectedProductFamilyHandle: String
	): Single<SeasonalProduct> =
		productsRepository.getProducts()
			.map { products ->
				products.first { it.familyHandle == selectedProductFamilyHandle }
			}

	private fun handleVoucherSuccess(voucherCode: String) {
		view?.showToastMessage(
			String.format(
				stringProvider.getString("seasonal.landing.voucher.success"),
				voucherCode
			)
		)
	}

	/**
	 * Shows the failure toast before logging, so the user sees it even though handleError only
	 * logs.
	 */
	private fun handleVoucherError(voucherCode: String, e: Throwable) {
		view?.showToastMessage(
			String.format(
				stringProvider.getString("seasonal.landing.voucher.failure"),
				voucherCode
			)
		)
		handleError(e)
	}

	// --------------------------------------------------------------
	// CTA Click
	// --------------------------------------------------------------

	fun onCTAButtonClick(familyProductHandle: String) {
		// Tracking is skipped for an empty handle, but the sizing dialog still opens.
		sendGetItNowTrackingEvent(familyProductHandle)
		view?.showSizingDialog(familyProductHandle)
	}

	// --------------------------------------------------------------
	// FAQ Click
	// --------------------------------------------------------------

	fun onFaqClick(selectedProductFamilyHandle: String) {
		// The FAQ URL and title come from fixed string keys, not from the family handle, so every
		// family opens the same page.
		trackingHelper.sendFAQEvent(selectedProductFamilyHandle)
		view?.openFaq(
			stringProvider.getString("seasonal.description.faq.url"),
			stringProvider.getString("seasonal.description.faq.title")
		)
	}

	// --------------------------------------------------------------
	// Tracking
	// --------------------------------------------------------------

	private fun sendGetItNowTrackingEvent(familyProductHandle: String){
		if (familyProductHandle.isNotEmpty()) {
			trackingHelper.sendGetItNowEvent(familyProductHandle)
		}
	}

	// --------------------------------------------------------------
	// Error
	// --------------------------------------------------------------

	private fun handleError(e: Throwable) {
		Timber.e(e)
	}

	companion object
}
