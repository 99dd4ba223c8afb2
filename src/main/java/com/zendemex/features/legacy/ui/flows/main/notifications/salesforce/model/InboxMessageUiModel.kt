/*
 * Defines the two inbox message shapes the list can show: a text card with a top banner model, and
 * a large banner with a promo banner model. Each one carries an image URL, a call-to-action URL
 * and CRM data. Equality, hashing and toString are written by hand over all five constructor
 * fields. Two cards are therefore equal only when every field, including the private id, matches,
 * and a TextCard never equals a LargeBanner.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.model

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.design.component.banner.LegacyZestLargePromoBanner
import com.zendemex.design.component.banner.LegacyZestTopBannerView
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

sealed class InboxMessageUiModel : UiModel {
    /**
     * id is private, so callers can't read it, but it still takes part in equals, hashCode and
     * toString.
     */
    class TextCard(
        private val id: String,
        val imageUrl: UrlPresentation,
        val ctaUrl: UrlPresentation,
        val topBannerModel: LegacyZestTopBannerView.UiModel,
        val crmDataModel: CrmDataModel,
    ) : InboxMessageUiModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextCard) return false

            // Fields are compared in declaration order with ==, which delegates to each field's
            // own equals.
            if (id != other.id) return false
            if (imageUrl != other.imageUrl) return false
            if (ctaUrl != other.ctaUrl) return false
            if (topBannerModel != other.topBannerModel) return false
            if (crmDataModel != other.crmDataModel) return false

            return true
        }

        /**
         * Folds the same five fields that equals checks with a multiplier of 31, so equal cards
         * get equal hashes. A field added to one method must be added to the other.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + ctaUrl.hashCode()
            result = 31 * result + topBannerModel.hashCode()
            result = 31 * result + crmDataModel.hashCode()
            return result
        }

        override fun toString(): String =
            "TextCard(id=$id, imageUrl=$imageUrl, ctaUrl=$ctaUrl, topBannerModel=$topBannerModel, " +
                "crmDataModel=$crmDataModel)"
    }

    /**
     * Same structure as TextCard except for the promo banner model. Any field change must be kept
     * in step across equals, hashCode and toString.
     */
    class LargeBanner(
        private val id: String,
        val imageUrl: UrlPresentation,
        val ctaUrl: UrlPresentation,
        val promoBannerModel: LegacyZestLargePromoBanner.UiModel,
        val crmDataModel: CrmDataModel,
    ) : InboxMessageUiModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LargeBanner) return false

            if (id != other.id) return false
            if (imageUrl != other.imageUrl) return false
            if (ctaUrl != other.ctaUrl) return false
            if (promoBannerModel != other.promoBannerModel) return false
            if (crmDataModel != other.crmDataModel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + ctaUrl.hashCode()
            result = 31 * result + promoBannerModel.hashCode()
            result = 31 * result + crmDataModel.hashCode()
            return result
        }

        override fun toString(): String =
            "LargeBanner(id=$id, imageUrl=$imageUrl, ctaUrl=$ctaUrl, promoBannerModel=$promoBannerModel, " +
                "crmDataModel=$crmDataModel)"
    }
}
