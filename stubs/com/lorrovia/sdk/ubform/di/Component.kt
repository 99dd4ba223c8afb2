// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt and FeedbackResubmissionService: the SDK's small service locator. A module maps
// classes to factories; a component resolves a class from its modules (the last module that has it
// wins), then from its parent; every get runs the factory anew.
package com.lorrovia.sdk.ubform.di

class Module internal constructor() {
    internal val factories = HashMap<Class<*>, Component.() -> Any?>()

    fun <T> factory(clazz: Class<T>, provider: Component.() -> T) {
        factories[clazz] = provider
    }
}

fun module(definition: Module.() -> Unit): Module = Module().apply(definition)

class Component(private val modules: List<Module>, private val parent: Component? = null) {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): T {
        for (module in modules.asReversed()) {
            val provider = module.factories[clazz]
            if (provider != null) {
                return provider(this) as T
            }
        }
        return parent?.get(clazz) ?: throw IllegalStateException("No factory for ${clazz.name}")
    }
}

/** Something that resolves its dependencies from a component. */
interface HasComponent {
    var component: Component
}

/** Resolves the property's class from the component on first read. */
inline fun <reified T : Any> HasComponent.inject(): Lazy<T> = lazy { component.get(T::class.java) }
