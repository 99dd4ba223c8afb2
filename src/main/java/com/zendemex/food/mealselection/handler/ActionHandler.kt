/*
 * Contract for running an action from typed params as an RxJava Completable.
 */
package com.zendemex.food.mealselection.handler

import io.reactivex.rxjava3.core.Completable

interface ActionHandler<Params> {
    fun execute(params: Params): Completable
}
