package com.zendemex.experimentation

import io.reactivex.rxjava3.core.Single

/**
 * An experiment lists its variants and a default, and can fetch its variant remotely.
 */
interface Experiment<V : Variant> {
    val allVariants: Array<V>
    val defaultVariant: V
    fun loadRemoteState(): Single<V>
}

// A missing local variant means the state has to be loaded remotely
fun <T : Variant?> T?.isRemote(): Boolean = this == null

// The same check, for callers that read it as a property
@get:JvmName("isRemoteState")
val <T : Variant?> T?.isRemote: Boolean get() = isRemote()
