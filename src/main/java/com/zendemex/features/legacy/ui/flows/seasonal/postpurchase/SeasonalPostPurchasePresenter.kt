/*
 * On attach, loads all seasonal products and picks the one owning a child with the purchased
 * handle. It maps that product to a UI model and hands it to the view. Work runs on default
 * schedulers, and failures are only logged.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase

import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

class SeasonalPostPurchasePresenter(
    private val productsRepository: SeasonalProductsRepository,
    private val mapper: SeasonalPostPurchaseMapper
) : BasePresenter<SeasonalPostPurchaseContract.View>() {

    fun onViewAttached(seasonalPostPurchase: SeasonalPostPurchase) {
        getProductsAndMap(seasonalPostPurchase)
    }

    private fun getProductsAndMap(seasonalPostPurchase: SeasonalPostPurchase) {
        // The subscription is passed to disposeLater so it is kept with the presenter's other
        // subscriptions.
        val mappingDisposable = productsRepository.getProducts()
            .map { products ->
                getProductByHandle(products, seasonalPostPurchase.productHandle)
            }
            .doOnError { Timber.e("SeasonalPosPurPresenter:  first child's handle doesn't match productHandle") }
            .map { it -> mapper.toPostPurchaseUiModel(seasonalPostPurchase, it) }
            .withDefaultSchedulers()
            .subscribe({ view?.setUi(it) }, ::handleError)
        disposeLater(mappingDisposable)
    }

    /**
     * Matching is on child handles, not the product's own handle. With no match, first throws
     * NoSuchElementException, which is logged by doOnError and handleError, and setUi is never
     * called.
     */
    private fun getProductByHandle(products: List<SeasonalProduct>, productHandle: String): SeasonalProduct{
        return products.first { sp ->
            sp.children.any {
                it.handle == productHandle
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object
}
