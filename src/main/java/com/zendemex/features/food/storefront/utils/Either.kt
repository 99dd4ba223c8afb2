/*
 * A value is either a Left or a Right, each wrapping one value.
 */
package com.zendemex.features.food.storefront.utils

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
