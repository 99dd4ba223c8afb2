/*
 * Sealed root type for every destination a StartActivity result can open.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

sealed class DeepLinkActivityDestination
