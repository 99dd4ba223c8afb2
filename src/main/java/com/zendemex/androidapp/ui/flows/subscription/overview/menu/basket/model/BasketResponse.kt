/*
 * Wraps a result of type T as Success with data, as Loading, or as Error with its Throwable.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model

sealed class BasketResponse<T> {

    data class Success<T>(val data: T) : BasketResponse<T>()

    class Loading<T> : BasketResponse<T>()

    data class Error<T>(val error: Throwable) : BasketResponse<T>()
}
