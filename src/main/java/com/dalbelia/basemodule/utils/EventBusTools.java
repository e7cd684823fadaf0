package com.dalbelia.basemodule.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's use of the default EventBus.
 */
public class EventBusTools {

    /**
     * Registers the subscriber unless it already is.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Unregisters the subscriber if it is registered.
     */
    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
