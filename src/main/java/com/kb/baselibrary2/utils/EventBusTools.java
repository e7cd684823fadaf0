/* Missing from the first commit; written from its callers: registers subscribers with the default
 * EventBus and posts events to it. */
package com.kb.baselibrary2.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusTools {

    private EventBusTools() {
    }

    /** Registers once; a second call for the same subscriber does nothing. */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
