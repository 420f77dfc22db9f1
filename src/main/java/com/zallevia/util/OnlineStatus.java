package com.zallevia.util;

/**
 * Availability of a doctor, as the doctor API names it in DocDoctor.onlineStatus.
 */
public enum OnlineStatus {
    ONLINE,
    OFFLINE,
    BUSY
}
