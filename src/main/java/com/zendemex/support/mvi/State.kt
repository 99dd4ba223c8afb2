package com.zendemex.support.mvi

/**
 * Represents the state of the current screen
 */
interface State
