/*
 * An RxJava Function that maps a Subscription to its preset string, so a stream can carry only
 * that field onward.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.functions.Function

internal object PreferencePresetMapper :
    Function<Subscription, String> by Function<Subscription, String>({ it.preset })
