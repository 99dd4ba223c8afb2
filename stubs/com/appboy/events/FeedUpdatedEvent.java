// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.events;

import com.appboy.enums.CardCategory;
import com.appboy.models.cards.Card;

import java.util.ArrayList;
import java.util.List;

public class FeedUpdatedEvent {
    private final List<Card> feedCards;

    public FeedUpdatedEvent(List<Card> feedCards) {
        this.feedCards = feedCards;
    }

    public List<Card> getFeedCards() {
        return feedCards;
    }

    public List<Card> getFeedCards(CardCategory category) {
        List<Card> out = new ArrayList<>();
        for (Card card : feedCards) {
            if (card.getCategories().contains(category)) {
                out.add(card);
            }
        }
        return out;
    }
}
