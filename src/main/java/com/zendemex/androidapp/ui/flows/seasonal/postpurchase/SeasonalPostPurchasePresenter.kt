/*
 * Loads all seasonal products when the view attaches and picks the one that owns a child whose
 * handle equals the purchase's product handle. It maps that product with the purchase into a UI
 * model and hands the model to the view. Any failure, including no matching product, is only
 * logged, and the view receives nothing.
 */
package com.zendemex.androidapp.ui.flows.seasonal.postpurchase

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class SeasonalPostPurchasePresenter(
    private val productsRepository: SeasonalProductsRepository,
    private val mapper: SeasonalPostPurchaseMapper
) : BasePresenter<SeasonalPostPurchaseContract.View>() {

    fun onViewAttached(seasonalPostPurchase: SeasonalPostPurchase) {
        getProductsAndMap(seasonalPostPurchase)
    }

    private fun getProductsAndMap(purchase: SeasonalPostPurchase) {
        productsRepository.getProducts()
            .map { getProductByHandle(it, purchase.productHandle) }
            .doOnError { Timber.e("SeasonalPosPurPresenter:  first child's handle doesn't match productHandle") }
            .map { mapper.toPostPurchaseUiModel(purchase, it) }
            .withDefaultSchedulers()
            .subscribe(
                { view?.setUi(it) },
                ::handleError
            )
            .disposeLater()
    }

    private fun getProductByHandle(list: List<SeasonalProduct>, handle: String?): SeasonalProduct {
        // first throws NoSuchElementException when no product matches; that becomes a stream error
        // which ends in handleError. A null handle matches only children whose handle is also
        // null.
        return list.first { product ->
            product.children.any { child -> child.handle == handle }
        }
    }

    private fun handleError(e: Throwable) {
        Timber.e(e)
    }
}
