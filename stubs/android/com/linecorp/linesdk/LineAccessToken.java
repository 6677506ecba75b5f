// Stand-in for the LINE SDK's com.linecorp.linesdk.LineAccessToken.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    /**
     * Holds only the token string, unlike the SDK's token, which also carries expiry times.
     */
    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
