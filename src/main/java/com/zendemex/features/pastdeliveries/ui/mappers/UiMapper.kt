package com.zendemex.features.pastdeliveries.ui.mappers

/**
 * Maps one input to one UI output.
 */
interface UiMapper<I, O> {
    fun apply(param: I): O
}
