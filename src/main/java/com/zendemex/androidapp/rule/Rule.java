/*
 * One rule check: takes RuleParams and emits a RuleState asynchronously through an RxJava Single.
 */
package com.zendemex.androidapp.rule;

import com.zendemex.androidapp.domain.RuleState;
import com.zendemex.androidapp.model.RuleParams;

import io.reactivex.rxjava3.core.Single;

public interface Rule {
    Single<RuleState> check(RuleParams params);
}
