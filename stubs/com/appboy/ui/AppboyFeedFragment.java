// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.ui;

import androidx.fragment.app.ListFragment;

import com.appboy.enums.CardCategory;

/** A list of news-feed cards; with no service behind it the list stays empty. */
public class AppboyFeedFragment extends ListFragment {
    private CardCategory category;

    public CardCategory getCategory() {
        return category;
    }

    public void setCategory(CardCategory category) {
        this.category = category;
    }
}
