package com.zendemex.features.legacy.ui.flows.main.deeplink.models

/**
 * Singleton destination with no fields, declared as a plain rather than data object.
 */
object PaymentMethod : DeepLinkActivityDestination()
