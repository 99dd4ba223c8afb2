// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.models.cards;

import com.appboy.enums.CardCategory;

import java.util.EnumSet;

public class Card {
    private final String id;
    private final EnumSet<CardCategory> categories;

    public Card(String id, EnumSet<CardCategory> categories) {
        this.id = id;
        this.categories = categories;
    }

    public String getId() {
        return id;
    }

    public EnumSet<CardCategory> getCategories() {
        return categories;
    }
}
