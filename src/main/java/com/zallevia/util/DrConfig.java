package com.zallevia.util;

/**
 * Codes of the two consultation services, kept in Hawk under "type_service" and sent to the
 * server as the service type.
 */
public final class DrConfig {

    public static final Short TYPE_SERVICE_CHAT = 1;
    public static final Short TYPE_SERVICE_VIDEO = 2;

    private DrConfig() {
    }
}
