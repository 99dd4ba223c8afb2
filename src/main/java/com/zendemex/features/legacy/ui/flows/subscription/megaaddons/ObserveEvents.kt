/*
 * Stateless singleton AddonsIntents value; every reference is the same instance.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

object ObserveEvents : AddonsIntents
