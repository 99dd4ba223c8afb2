/*
 * Inputs to the plans reducer and effect handler. Of these, only InitialDataLoaded changes state
 * and only ShowWebPlansPage produces an effect.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.base.presentation.Intent

sealed class PlansRevampIntents : Intent {

    class Error(e: Throwable) : PlansRevampIntents()

    object LoadInitialData : PlansRevampIntents()

    class InitialDataLoaded(val url: String, val title: String) : PlansRevampIntents()

    object ShowWebPlansPage : PlansRevampIntents()

    object Ignored : PlansRevampIntents()

    sealed class Analytics : PlansRevampIntents() {
        object LogOpenScreen : Analytics()
    }
}
