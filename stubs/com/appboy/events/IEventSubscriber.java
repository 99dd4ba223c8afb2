// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
