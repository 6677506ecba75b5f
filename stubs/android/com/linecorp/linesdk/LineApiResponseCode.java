// Stand-in for the LINE SDK's com.linecorp.linesdk.LineApiResponseCode: how a LINE login ended.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    /** The user backed out of the login. */
    CANCEL,
    /** No readable login result (no result intent, or one without a LINE login result). */
    INTERNAL_ERROR
}
