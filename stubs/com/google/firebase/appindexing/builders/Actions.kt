// Stand-in for Firebase App Indexing, which no registry serves (see com.google.firebase.appindexing.FirebaseAppIndex).
package com.google.firebase.appindexing.builders

import com.google.firebase.appindexing.Action

object Actions {
    @JvmStatic
    fun newView(name: String, url: String): Action = Action("ViewAction", name, url)
}
