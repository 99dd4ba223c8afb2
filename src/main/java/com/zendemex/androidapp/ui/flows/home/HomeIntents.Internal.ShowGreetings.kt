package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.domain.HomeGreetings

/**
 * Data class, so equality and hashCode follow the greetings value.
 */
data class ShowGreetings(val greetings: HomeGreetings) : HomeIntents()
