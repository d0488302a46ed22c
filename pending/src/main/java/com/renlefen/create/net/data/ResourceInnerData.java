/*
 * Wraps a ResourceInner under the key "data". That object in turn holds a ResourceInnerTarget
 * tagged "target". The target carries an info string tagged "info" and a list of
 * ResourceDetailBean.ResourceAttachedSubject tagged "prepList". Each level starts null or empty,
 * and its getters only read. equals and hashCode on the inner types compare field by field down
 * this chain, and a null target or info hashes to 0.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import kh.j_2;

import tc.b_2;

public final class ResourceInnerData extends GlobalBean {
    /**
     * Null until set from outside this class, so getData can return null.
     */
    @b_2(value = "data")
    private ResourceInner data;

    public ResourceInnerData() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    public static final class ResourceInner {
        /**
         * Initialised to null, so getTarget, equals and hashCode all handle a missing target.
         */
        @b_2(value = "target")
        private final ResourceInnerTarget target = null;

        public final ResourceInnerTarget getTarget() {
            return this.target;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("ResourceInner(target=");
            builder.append(this.target);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceInner)) {
                return false;
            }
            ResourceInner inner = (ResourceInner) obj;
            if (!j_2.a(this.target, inner.target)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            ResourceInnerTarget target = this.target;
            return target == null ? 0 : target.hashCode();
        }
    }

    public static final class ResourceInnerTarget {
        @b_2(value = "info")
        private final String info = null;
        /**
         * Serialised under "prepList", while the Java field and its getter use the name
         * attachedSubjects.
         */
        @b_2(value = "prepList")
        private final List<ResourceDetailBean.ResourceAttachedSubject> attachedSubjects = new ArrayList<>();

        public final List<ResourceDetailBean.ResourceAttachedSubject> getAttachedSubjects() {
            return this.attachedSubjects;
        }

        public final String getInfo() {
            return this.info;
        }

        @Override
        public final String toString() {
            StringBuilder builder = a_2.d("ResourceInnerTarget(info=");
            builder.append((Object) this.info);
            builder.append(", attachedSubjects=");
            builder.append(this.attachedSubjects);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceInnerTarget)) {
                return false;
            }
            // info is checked first with j_2.a, then the subject list, and the first mismatch
            // returns false.
            ResourceInnerTarget target = (ResourceInnerTarget) obj;
            if (!j_2.a(this.info, target.info)) {
                return false;
            }
            if (!j_2.a(this.attachedSubjects, target.attachedSubjects)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String info = this.info;
            // With info null and an empty subject list, the hash is 0*31 + 1 = 1, since an empty
            // List hashes to 1.
            int hash = (info == null ? 0 : info.hashCode()) * 31;
            return this.attachedSubjects.hashCode() + hash;
        }
    }

    public final ResourceInner getData() {
        return this.data;
    }
}
