// Stand-in for Google Sign-In (play-services-auth), which can't be had here: the account picker
// always answers with one fixed Google account, as an unsigned ID token (JWT) carrying its sub
// and email, which the app sends to its server (cartoon/google_login).
package com.google.android.gms.auth.api.signin

import android.util.Base64

object GoogleSignIn {
    const val SUB = "standin-google-user"
    const val EMAIL = "google.user@test.local"

    /** The ID token of the signed-in Google account. */
    fun idToken(): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("{\"alg\":\"none\"}") + "." + part("{\"sub\":\"$SUB\",\"email\":\"$EMAIL\"}") + ".standin"
    }
}
