/*
 * Models the two kinds of inbox message the UI can show, a text card with a top banner and a large
 * promo banner, as a sealed hierarchy so a `when` over it can be exhaustive. Each variant carries
 * an id, image and call-to-action URLs plus a design-component model. Each hand-writes equals,
 * hashCode and toString over exactly those four fields, giving value semantics like a data class
 * but without copy or componentN functions.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.model

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.design.component.banner.HXDLargePromoBanner
import com.zendemex.design.component.banner.HXDTopBanner

sealed class InboxMessageUiModel : UiModel {
    class TextCard(
        val id: String,
        val imageUrl: UrlPresentation,
        val ctaUrl: UrlPresentation,
        val topBannerModel: HXDTopBanner.UiModel,
    ) : InboxMessageUiModel() {

        /**
         * Two TextCards are equal only when all four fields match; a LargeBanner with identical
         * values is never equal, because of the type check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextCard) return false

            if (id != other.id) return false
            if (imageUrl != other.imageUrl) return false
            if (ctaUrl != other.ctaUrl) return false
            if (topBannerModel != other.topBannerModel) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields in the same order as equals, using the 31 multiplier, so equal
            // cards always produce the same hash, which hashed collections and list diffing rely
            // on.
            var result = id.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + ctaUrl.hashCode()
            result = 31 * result + topBannerModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "TextCard(id=$id, imageUrl=$imageUrl, ctaUrl=$ctaUrl, topBannerModel=$topBannerModel)"
        }
    }

    /**
     * Same shape and equality rules as TextCard, but holds a large promo banner model instead of a
     * top banner.
     */
    class LargeBanner(
        val id: String,
        val imageUrl: UrlPresentation,
        val ctaUrl: UrlPresentation,
        val promoBannerModel: HXDLargePromoBanner.UiModel,
    ) : InboxMessageUiModel() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LargeBanner) return false

            if (id != other.id) return false
            if (imageUrl != other.imageUrl) return false
            if (ctaUrl != other.ctaUrl) return false
            if (promoBannerModel != other.promoBannerModel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + ctaUrl.hashCode()
            result = 31 * result + promoBannerModel.hashCode()
            return result
        }

        override fun toString(): String {
            return "LargeBanner(id=$id, imageUrl=$imageUrl, ctaUrl=$ctaUrl, promoBannerModel=$promoBannerModel)"
        }
    }
}
