package com.zendemex.androidapp.ui.flows.home

/**
 * Singleton object, so every dispatch is the same equal instance.
 */
object ShowDeliveriesHeader : HomeIntents()
