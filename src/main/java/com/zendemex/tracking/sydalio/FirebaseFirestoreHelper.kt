/*
 * Stores a SydalioKeyEvent in Firestore, choosing the collection by event kind and splitting it by
 * the local date as "<collection>/<yyyy-MM-dd>/events".
 */
package com.zendemex.tracking.sydalio

import com.google.firebase.firestore.FirebaseFirestore
import com.zendemex.tracking.events.SydalioKeyEvent
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class FirebaseFirestoreHelper(private val firestore: FirebaseFirestore) {

  fun logSydalioDynamicKey(eventData: SydalioKeyEvent) {
    logEvent(eventData, "sydalio_events")
  }

  fun logSydalioMissingTranslation(eventData: SydalioKeyEvent) {
    logEvent(eventData, "missing_sydalio_translations")
  }

  private fun logEvent(eventData: SydalioKeyEvent, collectionId: String) {
    val currentDateFormatted = LocalDate.now().format(DateTimeFormatter.ISO_DATE)

    // add() is asynchronous, and the listeners only log the new document id or the error, so
    // callers get no result back.
    val task = firestore.collection("$collectionId/$currentDateFormatted/events")
      .add(eventData)

    task.addOnSuccessListener { documentReference ->
      Timber.d(documentReference.id)
    }
      .addOnFailureListener { e ->
        Timber.e(e)
      }
  }
}
