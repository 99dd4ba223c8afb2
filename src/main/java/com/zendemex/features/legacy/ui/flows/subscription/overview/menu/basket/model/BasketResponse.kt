/*
 * Three states for a basket request: loading, success carrying data, or error carrying a
 * Throwable.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model

sealed class BasketResponse<out T> {
    class Loading<T> : BasketResponse<T>()
    data class Success<out T>(val data: T) : BasketResponse<T>()
    data class Error<out T>(val error: Throwable) : BasketResponse<T>()
}
