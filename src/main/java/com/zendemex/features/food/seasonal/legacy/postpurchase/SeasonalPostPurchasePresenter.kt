/*
 * Loads the seasonal product lists when the view attaches and picks, from each list, the product
 * with a child whose handle matches the purchase's product handle. It then maps that product with
 * the purchase into a UI model and passes it to the view.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase

import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

class SeasonalPostPurchasePresenter(
    private val productsRepository: SeasonalProductsRepository,
    private val mapper: SeasonalPostPurchaseMapper
) :
    BasePresenter<SeasonalPostPurchaseContract.View>() {

    fun onViewAttached(seasonalPostPurchase: SeasonalPostPurchase) {
        getProductsAndMap(seasonalPostPurchase)
    }

    private fun getProductsAndMap(seasonalPostPurchase: SeasonalPostPurchase) {
        // Each list the repository emits is narrowed to one product before mapping, so the mapper
        // never sees the full list.
        val postPurchase = productsRepository.getProducts().map {
            getProductByHandle(it, seasonalPostPurchase.productHandle)
        }
            .doOnError { Timber.e("SeasonalPosPurPresenter:  first child's handle doesn't match productHandle") }
            .map { mapper.toPostPurchaseUiModel(seasonalPostPurchase, it) }

        // Success updates the view only if one is attached. Every error is passed to handleError.
        val disposable = postPurchase.withDefaultSchedulers().subscribe({ uiModel ->
            view?.setUi(uiModel)
        }, this::handleError)

        disposeLater(disposable)
    }

    private fun getProductByHandle(
        products: List<SeasonalProduct>,
        productHandle: String
    ): SeasonalProduct {
        // Takes the earliest product with any matching child. No match, or an empty list, throws
        // NoSuchElementException, which ends the stream through doOnError and handleError.
        return products.first { product ->
            product.children.any {
                it.handle == productHandle
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object
}
