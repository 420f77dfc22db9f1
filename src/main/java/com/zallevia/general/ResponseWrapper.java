package com.zallevia.general;

/**
 * Envelope of many API answers: a message and, for some calls, a result.
 */
public class ResponseWrapper<T> {

    private String message;
    private T result;

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
