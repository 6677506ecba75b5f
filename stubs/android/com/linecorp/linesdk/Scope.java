// Stand-in for the LINE SDK's com.linecorp.linesdk.Scope: a permission asked for at LINE login.
package com.linecorp.linesdk;

public final class Scope {
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    /** The scope's name in the login request, e.g. "profile". */
    public String getCode() {
        return code;
    }
}
