package com.zendemex.features.legacy.ui.flows.main.deeplink.models

/**
 * Plain object destination without data, so toString uses the default object format.
 */
object PastDeliveries : DeepLinkActivityDestination()
