/*
 * A MessagesRules that imposes no condition. The private constructor leaves one shared INSTANCE,
 * whose apply always emits true once and then completes.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import io.reactivex.rxjava3.core.Observable;

public final class NoneRule implements MessagesRules {
    public static final NoneRule INSTANCE = new NoneRule();

    private NoneRule() {
    }

    @Override
    public Observable<Boolean> apply() {
        return Observable.just(true);
    }
}
