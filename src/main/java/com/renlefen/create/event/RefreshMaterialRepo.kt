/*
 * Empty class with no fields, so instances differ only by type.
 */
package com.renlefen.create.event

class RefreshMaterialRepo
