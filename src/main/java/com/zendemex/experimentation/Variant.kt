package com.zendemex.experimentation

/**
 * An experiment variant. key is the variant's remote key; variants that declare none answer their
 * name.
 */
interface Variant {
    val key: String get() = toString()
}
