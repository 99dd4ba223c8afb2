/*
 * Contract for turning a save trigger into one pre-save outcome.
 */
package com.zendemex.core.food.presaveverification

import com.zendemex.core.food.presaveverification.trigger.Trigger

import io.reactivex.rxjava3.core.Single

interface PreSaveProcessor {
    fun invoke(trigger: Trigger): Single<PreSaveResult>
}
