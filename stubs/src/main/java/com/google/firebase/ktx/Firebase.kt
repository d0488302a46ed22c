/*
 * Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx, not served
 * here). README: Stand-ins. Firebase.app is the default FirebaseApp; the analytics and auth
 * stand-ins add Firebase.analytics and Firebase.auth.
 */
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
