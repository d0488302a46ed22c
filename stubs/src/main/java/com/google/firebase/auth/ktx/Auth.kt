/*
 * Stand-in for Firebase Auth's Kotlin extensions (firebase-auth-ktx, not served here).
 * README: Stand-ins. Firebase.auth is the default FirebaseAuth.
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
