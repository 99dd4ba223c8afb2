/*
 * Generic contract turning a command into a Completable, contravariant in COMMAND.
 */
package com.zendemex.food.saveselection.domain.executor

import io.reactivex.rxjava3.core.Completable

interface Executor<in COMMAND> {
    fun execute(command: COMMAND): Completable
}
