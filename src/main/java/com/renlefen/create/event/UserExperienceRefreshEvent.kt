/*
 * Wraps one ExperienceAndInspirationBean.Data item as an event payload for subscribers.
 */
package com.renlefen.create.event

import com.renlefen.create.net.data.ExperienceAndInspirationBean

class UserExperienceRefreshEvent(val data: ExperienceAndInspirationBean.Data)
