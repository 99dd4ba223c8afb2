// Stand-in for Cloud Firestore, which no registry serves: documents are kept in memory in this
// process, per collection path, and go to no server.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class DocumentReference internal constructor(val id: String, val path: String)

class CollectionReference internal constructor(private val store: FirebaseFirestore, val path: String) {
    fun add(data: Any): Task<DocumentReference> {
        val id = UUID.randomUUID().toString().replace("-", "").take(20)
        store.put("$path/$id", data)
        return Tasks.forResult(DocumentReference(id, "$path/$id"))
    }
}

class FirebaseFirestore private constructor() {
    private val documents = LinkedHashMap<String, Any>()

    internal fun put(path: String, data: Any) = synchronized(documents) { documents[path] = data }

    fun collection(collectionPath: String): CollectionReference {
        require(collectionPath.trim('/').split('/').size % 2 == 1) { "Invalid collection path: $collectionPath" }
        return CollectionReference(this, collectionPath.trim('/'))
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
