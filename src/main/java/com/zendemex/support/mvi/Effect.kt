package com.zendemex.support.mvi

/**
 * Can be thought of as a one-off side effect emitted by the view model.
 */
interface Effect
