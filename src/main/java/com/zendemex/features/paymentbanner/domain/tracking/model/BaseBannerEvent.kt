/*
 * Banner interaction kinds passed to PaymentBannerTrackingHelper, plus an Unsupported value.
 */
package com.zendemex.features.paymentbanner.domain.tracking.model

enum class BaseBannerEvent {
    Show,
    Click,
    Close,
    Unsupported
}
