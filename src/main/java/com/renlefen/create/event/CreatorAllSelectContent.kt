/*
 * Carries no fields, so it signals by its type alone.
 */
package com.renlefen.create.event

class CreatorAllSelectContent()
