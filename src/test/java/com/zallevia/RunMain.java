package com.zallevia;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: a plain main() that runs {@link Launch} under Robolectric, which has no API of its own
 * outside a JUnit runner.
 */
public final class RunMain {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Launch.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
