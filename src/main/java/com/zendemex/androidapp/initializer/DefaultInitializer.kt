/*
 * Base for App Startup initializers that need no injection: subclasses supply a dependencies list
 * and initialize, and create only calls initialize.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer

abstract class DefaultInitializer<T : Any> : Initializer<T> {

    abstract val dependencies: List<Class<out Initializer<*>>>

    abstract fun initialize(context: Context): T

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = dependencies.toMutableList()

    override fun create(context: Context): T = initialize(context)
}
