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

    fun <E : Any> listen(eventClass: Class<E>): Observable<E> {
        // Uses priority zero and no sticky replay.
        return listen(eventClass, false, 0)
    }

    /**
     * Keeps the event as the sticky one of its class, then publishes it like [publish].
     */
    fun publishSticky(event: Any) {
        synchronized(stickyMap) {
            stickyMap[event.javaClass] = event
        }
        publish(event)
    }

    /**
     * Like [listen], but first replays the sticky event of that class, if any.
     */
    fun <E : Any> listenSticky(eventClass: Class<E>): Observable<E> {
        return listen(eventClass, true, 0)
    }

    fun <E : Any> getSticky(eventClass: Class<E>): E? {
        return synchronized(stickyMap) {
            eventClass.cast(stickyMap[eventClass])
        }
    }

    /**
     * Drops the sticky event only while it is still the one kept for its class.
     */
    fun removeSticky(event: Any) {
        synchronized(stickyMap) {
            stickyMap.remove(event.javaClass, event)
        }
    }

    /**
     * A sticky value, when present, is emitted first and then live events follow.
     */
    private fun <E : Any> listen(eventClass: Class<E>, sticky: Boolean, priority: Int): Observable<E> {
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
