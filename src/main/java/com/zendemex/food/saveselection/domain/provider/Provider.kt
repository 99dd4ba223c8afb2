/*
 * Contract for turning one input into a Single with a non-null result.
 */
package com.zendemex.food.saveselection.domain.provider

import io.reactivex.rxjava3.core.Single

interface Provider<INPUT, OUTPUT : Any> {
    fun get(input: INPUT): Single<OUTPUT>
}
