/*
 * Keeps the latest processed deeplink for each navigation item in a BehaviorSubject, so a screen
 * that subscribes later still receives it. On delivery the link is marked consumed.
 * onDeeplinkProcessed and subscribe both create the subject on first use, so either may run first.
 * Delivery pushes the marker 0 into the same subject, so the link is not replayed to later
 * subscribers.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MainDeeplinkHandler {
    /**
     * LinkedHashMap keeps insertion order, so clear() visits items in the order they were first
     * used.
     */
    private val deeplinksSubjects: MutableMap<NavigationItem, BehaviorSubject<Any>> =
        LinkedHashMap()

    fun onDeeplinkProcessed(
        navigationItem: NavigationItem,
        deeplink: ProcessedDeepLink
    ) {
        val subject = getSubject(navigationItem)
        subject.onNext(deeplink)
    }

    fun subscribe(
        navigationItem: NavigationItem,
        successBlock: (ProcessedDeepLink) -> Unit,
        errorBlock: (Throwable) -> Unit
    ): Disposable {
        val subject = getSubject(navigationItem)
        // 0 marks a consumed deeplink and is never delivered
        return subject.filter {
            it != 0
        }.cast(ProcessedDeepLink::class.java)
            .doOnNext { clear(navigationItem) }
            .subscribe({ successBlock(it) }, { errorBlock(it) })
    }

    fun clear() {
        for (item in deeplinksSubjects.keys) {
            clear(item)
        }
    }

    private fun getSubject(item: NavigationItem): BehaviorSubject<Any> {
        var subject = deeplinksSubjects[item]
        if (subject == null) {
            subject = BehaviorSubject.create()
            deeplinksSubjects[item] = subject
        }

        return subject
    }

    /**
     * Pushes 0 rather than removing the subject, so existing subscriptions stay attached and keep
     * receiving later links.
     */
    private fun clear(item: NavigationItem) {
        val subject = deeplinksSubjects[item]
        subject?.onNext(0)
    }

    companion object {

    }
}
