/*
 * Defines the closed set of row models for the shop plans screen. Each subclass is a UiModel that
 * holds the strings its row kind needs and passes a matching Shop.Type constant to the base
 * constructor. Every subclass with fields overrides equals, hashCode and toString over all of its
 * constructor properties, so two instances built from the same strings compare equal and hash
 * alike. Separator is a single object. Because the class is sealed, a when over ShopUiModel can
 * cover every subclass without an else branch.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.data.shop.datasource.model.Shop
import com.zendemex.base.presentation.model.UiModel

sealed class ShopUiModel(type: Shop.Type) : UiModel {

    /**
     * All three strings are non-null and private, so a Video is only read through equals, hashCode
     * and toString.
     */
    class Video(
        private val text: String,
        private val imageLink: String,
        private val videoLink: String
    ) : ShopUiModel(Shop.Type.VIDEO) {
        /**
         * Equality is by value over all three strings, with the identity check as a shortcut. An
         * instance of another subclass never equals a Video, even when its strings match.
         */
        override fun equals(other: Any?): Boolean = this === other ||
                other is Video &&
                text == other.text &&
                imageLink == other.imageLink &&
                videoLink == other.videoLink

        /**
         * Folds the field hashes in the same order as equals, using multiplier 31, so equal
         * instances always hash alike. Int overflow simply wraps around.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + imageLink.hashCode()
            result = 31 * result + videoLink.hashCode()
            return result
        }

        override fun toString(): String =
            "Video(text=$text, imageLink=$imageLink, videoLink=$videoLink)"
    }

    class TextPanel(
        private val title: String,
        private val text: String
    ) : ShopUiModel(Shop.Type.SHOP_TEXT_PANEL) {
        override fun equals(other: Any?): Boolean = this === other ||
                other is TextPanel &&
                title == other.title &&
                text == other.text

        /**
         * Worked example: title "a" (hash 97) and text "b" (hash 98) give 31 * 97 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String =
            "TextPanel(title=$title, text=$text)"
    }

    class ListGroup(
        private val title: String
    ) : ShopUiModel(Shop.Type.SHOP_LIST_GROUP) {
        override fun equals(other: Any?): Boolean = this === other ||
                other is ListGroup &&
                title == other.title

        /**
         * With a single field, the hash is just the title's hash, which matches equals comparing
         * only title.
         */
        override fun hashCode(): Int = title.hashCode()

        override fun toString(): String =
            "ListGroup(title=$title)"
    }

    class ListItem(
        private val text: String,
        private val imageLink: String
    ) : ShopUiModel(Shop.Type.SHOP_LIST_ITEM) {
        override fun equals(other: Any?): Boolean = this === other ||
                other is ListItem &&
                text == other.text &&
                imageLink == other.imageLink

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + imageLink.hashCode()
            return result
        }

        override fun toString(): String =
            "ListItem(text=$text, imageLink=$imageLink)"
    }

    class TitledListItem(
        private val title: String,
        private val text: String
    ) : ShopUiModel(Shop.Type.SHOP_LIST_TITLED_ITEM) {
        /**
         * TitledListItem has the same title and text fields as TextPanel, but the is check keeps
         * the two from ever being equal to each other.
         */
        override fun equals(other: Any?): Boolean = this === other ||
                other is TitledListItem &&
                title == other.title &&
                text == other.text

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String =
            "TitledListItem(title=$title, text=$text)"
    }

    class BoxGroup(
        private val title: String,
        private val headline: String
    ) : ShopUiModel(Shop.Type.SHOP_BOX_GROUP) {
        override fun equals(other: Any?): Boolean = this === other ||
                other is BoxGroup &&
                title == other.title &&
                headline == other.headline

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + headline.hashCode()
            return result
        }

        override fun toString(): String =
            "BoxGroup(title=$title, headline=$headline)"
    }

    /**
     * Only productHandle, name and buttonLink are readable from outside. The private headline and
     * contentDescription still take part in equality, hashing and toString.
     */
    class Box(
        val productHandle: String,
        val name: String,
        private val headline: String,
        private val contentDescription: String,
        val buttonLink: String
    ) : ShopUiModel(Shop.Type.SHOP_BOX) {
        override fun equals(other: Any?): Boolean =
            this === other ||
                other is Box &&
                productHandle == other.productHandle &&
                name == other.name &&
                headline == other.headline &&
                contentDescription == other.contentDescription &&
                buttonLink == other.buttonLink

        override fun hashCode(): Int {
            var result = productHandle.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + headline.hashCode()
            result = 31 * result + contentDescription.hashCode()
            result = 31 * result + buttonLink.hashCode()
            return result
        }

        /**
         * The second template starts with a space, so the joined text reads "headline=x,
         * contentDescription=y".
         */
        override fun toString(): String {
            return "Box(productHandle=$productHandle, name=$name, headline=$headline," +
                    " contentDescription=$contentDescription, buttonLink=$buttonLink)"
        }
    }

    /**
     * Equality and hashing cover both label and buttonLink, so two buttons with the same link but
     * different labels are different items.
     */
    class PlainButton(private val label: String, private val buttonLink: String) : ShopUiModel(Shop.Type.SHOP_PLAIN_BUTTON) {
        override fun equals(other: Any?): Boolean = this === other ||
                other is PlainButton &&
                label == other.label &&
                buttonLink == other.buttonLink

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + buttonLink.hashCode()
            return result
        }

        override fun toString(): String =
            "PlainButton(label=$label, buttonLink=$buttonLink)"
    }

    /**
     * Separator has no fields. As an object it keeps the default identity equality, which is
     * enough because only one instance exists.
     */
    object Separator : ShopUiModel(Shop.Type.LINE_SEPARATOR)
}
