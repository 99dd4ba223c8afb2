/*
 * A single check that turns RuleParams into a RuleState, delivered through an RxJava Single.
 */
package com.zendemex.food.mealselection.rule

import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import io.reactivex.rxjava3.core.Single

interface Rule {

    fun check(params: RuleParams): Single<RuleState>
}
