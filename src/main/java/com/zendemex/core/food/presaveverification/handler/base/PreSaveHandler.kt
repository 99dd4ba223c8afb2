package com.zendemex.core.food.presaveverification.handler.base

import com.zendemex.core.food.presaveverification.trigger.Trigger

import io.reactivex.rxjava3.core.Single

/**
 * One check of the pre-save chain; it runs only for the triggers it handles.
 */
internal abstract class PreSaveHandler {
    abstract fun shouldHandle(trigger: Trigger): Boolean

    abstract fun doHandle(trigger: Trigger): Single<Either>
}
