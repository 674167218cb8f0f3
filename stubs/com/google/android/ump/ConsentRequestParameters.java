/*
 * Stand-in for Google's UMP ConsentRequestParameters: a request with no options, as the app
 * builds it.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
