/*
 * Calls ifFound with the first matching index, else ifNotFound with -1; a null callback is
 * skipped.
 */
@file:JvmName("ListKt")

package com.zendemex.androidapp.extension

fun <T> List<T>.doWithSafeFirst(
    predicate: (T) -> Boolean,
    ifFound: ((Int) -> Unit)? = null,
    ifNotFound: ((Int) -> Unit)? = null
) {
    indexOfFirst { predicate(it) }.run {
        if (this != -1) ifFound?.invoke(this)
        else ifNotFound?.invoke(this)
    }
}
