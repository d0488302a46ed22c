/*
 * Implements ProfileSetListener for the login fragment without overriding any member.
 */
package com.renlefen.create.ui.fragment

class ProfileSetListenerImpl(internal val fragment: LoginIndexActFragment) : ProfileSetFragment.ProfileSetListener {

}
