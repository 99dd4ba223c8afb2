package com.zendemex.androidapp.ui.flows.home

/**
 * Singleton object with no payload, so every dispatch is the same equal instance.
 */
object WeekResumed : HomeIntents()
