/*
 * Keeps one BehaviorSubject per action class, so an action published through onAction waits for a
 * later getAction subscriber.
 */
package com.zendemex.deeplink.listener

import com.zendemex.route.deeplink.model.action.DeepLinkAction
import com.zendemex.route.deeplink.model.action.NoAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import kotlin.reflect.KClass

class DefaultDeepLinkActionsHandler : DeepLinkActionsHandler {

    private val deepLinksSubjects: MutableMap<KClass<out DeepLinkAction>, Subject<DeepLinkAction>> = mutableMapOf()

    override fun onAction(action: DeepLinkAction) {
        getSubject(action.key).onNext(action)
    }

    /**
     * Each delivery pushes NoAction into the subject, which the filter hides, so new subscribers
     * get no replay of the handled action.
     */
    override fun getAction(key: KClass<out DeepLinkAction>): Observable<DeepLinkAction> {
        return getSubject(key)
            .filter { it != NoAction }
            .doOnNext { deepLinksSubjects[key]?.onNext(NoAction) }
            .hide()
    }

    /**
     * Subjects are created lazily on first use, so onAction and getAction may be called in either
     * order.
     */
    private fun getSubject(key: KClass<out DeepLinkAction>): Subject<DeepLinkAction> {
        return deepLinksSubjects[key] ?: run {
            val subject: Subject<DeepLinkAction> = BehaviorSubject.create()
            deepLinksSubjects[key] = subject
            return subject
        }
    }
}
