/*
 * Has no properties, so receivers can tell instances apart only by type.
 */
package com.renlefen.create.event

class CompareProFunctionEvent()
