/*
 * Emits placeholder values as pairs of strings through an RxJava Observable.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;

public interface MessagePlaceholderValueLoader {
    Observable<Pair<String, String>> load();
}
