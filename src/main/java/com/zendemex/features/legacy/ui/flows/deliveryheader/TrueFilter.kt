/*
 * An RxJava Predicate that returns the Boolean itself, so filtering with it keeps only true
 * values.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import io.reactivex.rxjava3.functions.Predicate

internal object TrueFilter : Predicate<Boolean> by Predicate<Boolean>({ it })
