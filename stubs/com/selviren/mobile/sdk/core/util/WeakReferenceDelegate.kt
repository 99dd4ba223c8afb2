// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): a property held by a weak reference, as the SDK's components hold the
// app's views and callbacks; and toAny, the analytics form of an object.
package com.selviren.mobile.sdk.core.util

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T> {
    private var reference: WeakReference<T>? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference?.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = value?.let { WeakReference(it) }
    }
}

/** The object's class and identity, e.g. "KlarnaCheckoutView@1b2c3d", for analytics payloads. */
internal fun Any.toAny(): String = javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(this))
