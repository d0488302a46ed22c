/*
 * Holds no data, so only the class itself carries any meaning.
 */
package com.renlefen.create.event

class CheckArchiveSpaceEvent()
