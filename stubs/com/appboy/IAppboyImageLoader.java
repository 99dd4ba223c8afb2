// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy;

/** What Appboy.setAppboyImageLoader takes. */
public interface IAppboyImageLoader {
}
