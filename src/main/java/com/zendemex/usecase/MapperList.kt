/*
 * Single-method contract that converts one input into a list of outputs.
 */
package com.zendemex.usecase

public fun interface MapperList<I, O> {
    public fun apply(input: I): List<O>
}
