// Stand-in for the LINE SDK's com.linecorp.linesdk.LoginDelegate: what a LoginButton is given to sign in with.
// In the SDK the host forwards onActivityResult to it; the app never does (it reads LINE results in its own
// onActivityResult with LineLoginApi.getLoginResultFromIntent), so the stand-in's delegate has nothing to do.
package com.linecorp.linesdk;

public interface LoginDelegate {
    final class Factory {
        private Factory() {
        }

        public static LoginDelegate create() {
            return new LoginDelegate() {
            };
        }
    }
}
