/*
 * Base for initializers that do nothing at startup: initialize is empty and there are no
 * dependencies.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer

abstract class EmptyInitializer : DefaultInitializer<Unit>() {

    override fun initialize(context: Context) {}

    override val dependencies: List<Class<out Initializer<*>>> = listOf()
}
