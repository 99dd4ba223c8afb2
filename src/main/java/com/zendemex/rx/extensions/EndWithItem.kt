/*
 * Adds one item after the source completes; if the source errors, the item is not emitted.
 */
package com.zendemex.rx.extensions

import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.endWithItem(item: T): Observable<T> = concatWith(Observable.just(item))
