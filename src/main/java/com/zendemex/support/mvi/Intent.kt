package com.zendemex.support.mvi

/**
 *
 * In general terms, these can be thought of as events for the view model:
 * triggers that can affect the input / communicate the view intent to the view model.
 */
interface Intent
