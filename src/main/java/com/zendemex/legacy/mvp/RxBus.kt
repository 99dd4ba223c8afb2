package com.zendemex.legacy.mvp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.HashMap
import java.util.TreeMap

object RxBus {
    /**
     * Keyed by priority; sorted so publish can walk from highest to lowest.
     */
    private val subjectMap: TreeMap<Int, Subject<Any>> = TreeMap()
    private val stickyMap: HashMap<Class<*>, Any> = HashMap()

    fun publish(event: Any) {
        // Holding the lock keeps the map stable while iterating, and delivery to all priorities
        // happens under it.
        synchronized(subjectMap) {
            // Higher priorities receive the event first
            val descendingMap = subjectMap.descendingMap()
            for (subject in descendingMap.entries) {
                subject.value.onNext(event)
            }
        }
    }

    fun <E> listen(eventClass: Class<E>): Observable<E> {
        // Uses priority zero and no sticky replay.
        return listen(eventClass, false, 0)
    }

    fun <E> getSticky(eventClass: Class<E>): E? {
        return synchronized(stickyMap) {
            // Nothing here writes stickyMap, so this returns null unless something else fills it.
            eventClass.cast(stickyMap[eventClass])
        }
    }

    /**
     * A sticky value, when present, is emitted first and then live events follow.
     */
    private fun <E> listen(eventClass: Class<E>, sticky: Boolean, priority: Int): Observable<E> {
        val stream = subjectOfPriority(priority).ofType(eventClass)
        if (sticky) {
            val sticky = getSticky(eventClass)
            if (sticky != null) {
                return Observable.just(sticky).concatWith(stream)
            }
        }
        return stream
    }

    private fun subjectOfPriority(priority: Int): Subject<Any> {
        synchronized(subjectMap) {
            var subject: Subject<Any>? = subjectMap[priority]
            if (subject == null) {
                // Serialized so concurrent publishers cannot call onNext at the same time.
                subject = PublishSubject.create<Any>().toSerialized()
                subjectMap[priority] = subject!!
            }
            return subject
        }
    }
}
