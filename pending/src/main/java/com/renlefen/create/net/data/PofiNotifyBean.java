/*
 * Holds a response whose data element is a PofiNotifyDataBean wrapping a list of NotifyAltersBean
 * entries, each a title and content pair. The outer class builds the wrapper eagerly, and both
 * wrapper constructors start from a new empty ArrayList, so getData and getAlters start out
 * non-null. Equality is by value: the wrapper defers to its list, and each entry compares title,
 * then content.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import j4.g_2;

import java.util.ArrayList;
import java.util.List;

import kh.DefaultConstructorMarker;
import kh.Intrinsics;

import tc.b_2;

public final class PofiNotifyBean extends GlobalBean {

    @b_2("data")
    private final PofiNotifyDataBean data = new PofiNotifyDataBean(null, 1, null);

    public PofiNotifyBean() {
        super(null, 0, false, 7, null);
    }

    public final PofiNotifyDataBean getData() {
        return this.data;
    }

    public static final class PofiNotifyDataBean {
        public PofiNotifyDataBean() {
            // A new list per instance, so two wrappers never share their alters.
            ArrayList<NotifyAltersBean> list = new ArrayList<>();
            this.alters = list;
        }

        // The given list and mask are ignored; the alters always start empty.
        public PofiNotifyDataBean(List list, int mask, DefaultConstructorMarker marker) {
            ArrayList<NotifyAltersBean> emptyAlters = new ArrayList<>();
            this.alters = emptyAlters;
        }

        public String toString() {
            StringBuilder builder = a_2.d("PofiNotifyDataBean(alters=");
            builder.append(this.alters);
            builder.append(')');
            return builder.toString();
        }

        @b_2("alters")
        private final List<NotifyAltersBean> alters;

        /**
         * Returns the held list itself, so changes made through it show up in equals, hashCode and
         * toString.
         */
        public final List<NotifyAltersBean> getAlters() {
            return this.alters;
        }

        @Override
        public boolean equals(Object one) {
            if (this == one) {
                return true;
            }
            if (!(one instanceof PofiNotifyDataBean)) {
                return false;
            }
            // Equality rests wholly on the alters lists.
            if (!Intrinsics.areEqual(this.alters, ((PofiNotifyDataBean) one).alters)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Only the list contributes, so a wrapper's hash is its list's hash; an empty list
            // hashes to 1.
            return this.alters.hashCode();
        }
    }

    public static final class NotifyAltersBean {
        public NotifyAltersBean() {

        }

        public String toString() {
            StringBuilder builder = a_2.d("NotifyAltersBean(title=");
            builder.append(this.title);
            builder.append(", content=");
            return g_2.a(builder, this.content, ')');
        }

        /**
         * Both strings start empty, and no constructor or method here changes them.
         */
        @b_2("title")
        private final String title = "";

        @b_2("content")
        private final String content = "";

        public final String getContent() {
            return this.content;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object one) {
            if (this == one) {
                return true;
            }
            if (!(one instanceof NotifyAltersBean)) {
                return false;
            }
            NotifyAltersBean notifyAltersBean = (NotifyAltersBean) one;
            if (!Intrinsics.areEqual(this.title, notifyAltersBean.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, notifyAltersBean.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // title's hash times 31 plus content's hash: title "A" (65) and content "B" (66) give
            // 65*31 + 66 = 2081.
            return this.content.hashCode() + (this.title.hashCode() * 31);
        }
    }
}
