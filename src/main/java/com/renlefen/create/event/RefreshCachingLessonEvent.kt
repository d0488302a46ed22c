/*
 * Carries no data, so receivers can act only on its type.
 */
package com.renlefen.create.event

class RefreshCachingLessonEvent()
