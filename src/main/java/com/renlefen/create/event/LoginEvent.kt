/*
 * Carries one boolean that tells receivers which of two states applies.
 */
package com.renlefen.create.event

data class LoginEvent(val loginOrLogout: Boolean)
