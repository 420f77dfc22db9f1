package com.zallevia.util;

/**
 * States of a session call; the server receives and returns them by name.
 */
public enum StatusEnum {

    PENDING,
    NEW,
    CANCELED_BY_PATIENT,
    OUT_OF_SERVICE_TIME;

    /**
     * The text sent in RequestSessionCall.state and compared with ResultBean.state.
     */
    public String getValue() {
        return name();
    }
}
