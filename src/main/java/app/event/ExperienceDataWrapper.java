/*
 * Wraps one ExperienceAndInspirationBean.Data reference, with no equality of its own, so instances
 * compare by identity.
 */
package app.event;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;

public final class ExperienceDataWrapper {

    public final ExperienceAndInspirationBean.Data data;

    public ExperienceDataWrapper(ExperienceAndInspirationBean.Data data) {
        this.data = data;
    }
}
