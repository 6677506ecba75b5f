// Stand-in for the LINE SDK's com.linecorp.linesdk.LineIdToken: the OpenID token of a LINE login.
package com.linecorp.linesdk;

public class LineIdToken {
    private final String rawString;

    public LineIdToken(String rawString) {
        this.rawString = rawString;
    }

    /** The token as issued (the app sends toString() to its server). */
    @Override
    public String toString() {
        return rawString;
    }
}
