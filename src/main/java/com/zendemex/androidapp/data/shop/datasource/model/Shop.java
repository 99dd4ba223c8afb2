/*
 * Recursive Gson model of shop page content. Each Shop node has a Type naming its kind, optional
 * text, image, video, product and button fields, and items holding child nodes of the same class,
 * so a page forms a tree that callers walk by node type.
 */
package com.zendemex.androidapp.data.shop.datasource.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Shop {
    /**
     * Gson reads the snake_case keys button_label and button_link into these camelCase fields.
     */
    @SerializedName("button_label")
    private String buttonLabel;
    @SerializedName("button_link")
    private String buttonLink;
    private String headline;
    private String image;
    /**
     * Child nodes of the same class; null for any node sent without items.
     */
    private List<Shop> items;
    private String product;
    private String text;
    private String title;
    private Type type;
    private String video;

    /**
     * Each constant maps to a hyphenated JSON string. Under Gson's default enum handling, an
     * unknown string leaves type null, so callers switching on it must allow for null.
     */
    public enum Type {
        @SerializedName("video") VIDEO,
        @SerializedName("shop-text-panel") SHOP_TEXT_PANEL,
        @SerializedName("shop-boxes-group") SHOP_BOX_GROUP,
        @SerializedName("shop-list-group") SHOP_LIST_GROUP,
        @SerializedName("shop-list-item") SHOP_LIST_ITEM,
        @SerializedName("line-separator") LINE_SEPARATOR,
        @SerializedName("shop-box") SHOP_BOX,
        @SerializedName("shop-list-titled-item") SHOP_LIST_TITLED_ITEM,
        @SerializedName("shop-plain-button") SHOP_PLAIN_BUTTON
    }

    public final Type getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getText() {
        return this.text;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final List<Shop> getItems() {
        return this.items;
    }

    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    public final String getButtonLink() {
        return this.buttonLink;
    }

    public final String getProduct() {
        return this.product;
    }
}
