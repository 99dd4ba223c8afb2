// Stand-in for firebase-common-ktx's `com.google.firebase.ktx.Firebase`, which the served
// firebase-common-ktx 21 no longer holds (its extensions, e.g. crashlytics.ktx, still name it).
package com.google.firebase.ktx

object Firebase
