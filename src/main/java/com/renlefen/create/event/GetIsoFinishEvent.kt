/*
 * Holds nothing, so a receiver can act only on its class.
 */
package com.renlefen.create.event

class GetIsoFinishEvent()
