/*
 * Carries no fields, so a receiver can act only on its type.
 */
package com.renlefen.create.event

class ChangeBackgroundColorEvent()
