/*
 * A condition that emits, through an RxJava Observable, whether it holds.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules;

import io.reactivex.rxjava3.core.Observable;

public interface MessagesRules {
    Observable<Boolean> apply();
}
