/*
 * Single-method contract that converts one input value into one output value.
 */
package com.zendemex.usecase

public fun interface Mapper<I, O> {
    public fun apply(input: I): O
}
