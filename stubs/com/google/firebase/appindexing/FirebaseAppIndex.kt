// Stand-in for Firebase App Indexing, which no registry serves: the index is kept in memory in this
// process, keyed by URL, and goes to no search service.
package com.google.firebase.appindexing

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class Indexable private constructor(val url: String?, val name: String?, val image: String?, val properties: Map<String, String>) {
    class Builder {
        private var url: String? = null
        private var name: String? = null
        private var image: String? = null
        private val properties = mutableMapOf<String, String>()

        fun put(key: String, vararg values: String) = apply { properties[key] = values.joinToString(",") }
        fun setName(name: String) = apply { this.name = name }
        fun setImage(url: String) = apply { image = url }
        fun setUrl(url: String) = apply { this.url = url }
        fun build(): Indexable {
            requireNotNull(url) { "Indexable needs a URL" }
            return Indexable(url, name, image, properties.toMap())
        }
    }
}

class Action internal constructor(val type: String, val name: String, val url: String)

class FirebaseAppIndex private constructor() {
    private val index = LinkedHashMap<String, Indexable>()

    fun update(vararg indexables: Indexable): Task<Void?> {
        synchronized(index) { indexables.forEach { index[it.url!!] = it } }
        return Tasks.forResult(null)
    }

    fun remove(vararg urls: String): Task<Void?> {
        synchronized(index) { urls.forEach { index.remove(it) } }
        return Tasks.forResult(null)
    }

    fun removeAll(): Task<Void?> {
        synchronized(index) { index.clear() }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseAppIndex()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAppIndex = instance
    }
}

class FirebaseUserActions private constructor() {
    private val running = mutableSetOf<String>()

    fun start(action: Action): Task<Void?> {
        synchronized(running) { running += action.url }
        return Tasks.forResult(null)
    }

    fun end(action: Action): Task<Void?> {
        synchronized(running) { running -= action.url }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseUserActions()

        @JvmStatic
        fun getInstance(context: Context): FirebaseUserActions = instance
    }
}
