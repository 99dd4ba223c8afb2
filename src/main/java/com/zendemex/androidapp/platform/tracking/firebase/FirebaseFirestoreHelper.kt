/*
 * Stores SydalioKeyEvent objects in Firestore, grouped by kind and by day. Dynamic keys and
 * missing translations go to separate top-level collections. Each event becomes a new auto-id
 * document in the events subcollection of a document named for the current date. Outcomes are only
 * logged.
 */
package com.zendemex.androidapp.platform.tracking.firebase

import com.google.firebase.firestore.FirebaseFirestore
import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.platform.tracking.events.SydalioKeyEvent
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class FirebaseFirestoreHelper(
    private val firestore: FirebaseFirestore
) {

    fun logSydalioDynamicKey(event: SydalioKeyEvent) {
        logEvent(event, "sydalio_events")
    }

    fun logSydalioMissingTranslation(event: SydalioKeyEvent) {
        logEvent(event, "missing_sydalio_translations")
    }

    private fun logEvent(event: SydalioKeyEvent, collection: String) {
        // The ISO date serves as a document id in the path, so all events from one day share one
        // subcollection.
        val currentDate = Clock.nowAsLocalDate().format(DateTimeFormatter.ISO_DATE)

        // The write is asynchronous and this method returns at once. A success logs the new
        // document id at debug level and a failure logs the exception; nothing is reported back to
        // callers.
        firestore.collection("$collection/$currentDate/events").add(event)
            .addOnSuccessListener { Timber.d(it.id) }
            .addOnFailureListener { Timber.e(it) }
    }

}
