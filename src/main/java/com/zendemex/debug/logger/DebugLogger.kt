/*
 * Keeps in memory every logged message and the distinct tracker names seen, emitting a fresh copy
 * of either list through its BehaviorSubject whenever that list changes. Each log call first
 * registers an unseen tracker name, then appends the message and emits the whole message list.
 */
package com.zendemex.debug.logger

import io.reactivex.rxjava3.subjects.BehaviorSubject

class DebugLogger {

    private val trackersList = mutableListOf<String>()
    private val messagesList = mutableListOf<LogMessage>()

    private val trackersSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()
    private val messagesSubject: BehaviorSubject<List<LogMessage>> = BehaviorSubject.create()

    /**
     * Emits the empty lists up front, so subscribers receive a value before any message is logged.
     */
    init {
        onNextTrackersList()
        onNextMessagesList()
    }

    /**
     * Synchronized, so adding to the lists and emitting run as one step per call.
     */
    @Synchronized
    fun log(logMessage: LogMessage) {
        checkNewTracker(logMessage.trackerName)
        messagesList.add(logMessage)
        onNextMessagesList()
    }

    @Synchronized
    private fun checkNewTracker(trackerName: String) {
        if (trackersList.contains(trackerName).not()) {
            trackersList.add(trackerName)
            trackersSubject.onNext(trackersList.toList())
        }
    }

    private fun onNextMessagesList() {
        // toList emits a copy, so a list already handed to subscribers does not grow with later
        // messages.
        messagesSubject.onNext(messagesList.toList())
    }

    private fun onNextTrackersList() {
        trackersSubject.onNext(trackersList.toList())
    }
}
