/*
 * Keeps one replaying subject per navigation item, so a deep link processed before its tab
 * subscribes is still delivered once it does. A subject is created on first publish or subscribe,
 * and a delivered link is overwritten at once so a later subscriber does not receive it again.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink

import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MainDeeplinkHandler {

    private val deeplinksSubjects: MutableMap<NavigationItem, BehaviorSubject<Any>> = mutableMapOf()

    fun onDeeplinkProcessed(navigationItem: NavigationItem, deeplink: ProcessedDeepLink) = getSubject(navigationItem).onNext(deeplink)

    fun subscribe(
        navigationItem: NavigationItem,
        successBlock: (deeplink: ProcessedDeepLink) -> Unit,
        errorBlock: (Throwable) -> Unit,
    ): Disposable = getSubject(navigationItem)
        .filter { it != 0 }
        .cast(ProcessedDeepLink::class.java)
        .doOnNext {
            // Runs before successBlock, so the link is already marked consumed when the callback
            // sees it.
            clear(navigationItem)
        }
        .subscribe({
            successBlock(it)
        }, {
            errorBlock(it)
        })

    fun clear() {
        // Marks every known item consumed but keeps the subjects, so existing subscriptions stay
        // attached.
        deeplinksSubjects.keys.forEach { navigationItem -> clear(navigationItem) }
    }

    private fun getSubject(navigationItem: NavigationItem) = deeplinksSubjects[navigationItem] ?: BehaviorSubject.create<Any>().also {
        deeplinksSubjects[navigationItem] = it
    }

    // 0 marks a consumed deeplink so the subject doesn't replay it to new subscribers
    private fun clear(navigationItem: NavigationItem) {
        deeplinksSubjects[navigationItem]?.onNext(0)
    }

    companion object
}
