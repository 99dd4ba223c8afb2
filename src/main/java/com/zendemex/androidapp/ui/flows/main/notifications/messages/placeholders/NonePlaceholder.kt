/*
 * Placeholder loader that supplies nothing: load completes immediately without emitting any pair.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.placeholders

import io.reactivex.rxjava3.core.Observable

class NonePlaceholder : MessagePlaceholderValueLoader {
    override fun load(): Observable<Pair<String, String>> = Observable.empty()
}
