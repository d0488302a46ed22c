/*
 * Pairs a nullable Integer id with a nullable String title. Unlike the other beans in this
 * package, it does not extend GlobalBean. Its equals and hashCode cover exactly these two fields.
 */
package com.renlefen.create.net.data;

import kh.j_2;

import tc.b_2;

public final class CloseFeedbackMainBean {
    @b_2("id")
    private Integer id;
    @b_2("title")
    private String title;

    public final Integer getId() {
        return this.id;
    }


    public final String getTitle() {
        return this.title;
    }


    public final String toString() {
        return "CloseFeedbackMainBean(id=" + this.id + ", title=" + ((Object) this.title) + ')';
    }

    /**
     * The same object returns true at once. Otherwise the other object must be this type, and both
     * id and title must pass j_2.a.
     */
    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof CloseFeedbackMainBean) {
                CloseFeedbackMainBean other = (CloseFeedbackMainBean) that;
                if (j_2.a(this.id, other.id) && j_2.a(this.title, other.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * For id 3 and a null title, this yields 3 * 31 + 0 = 93.
     */
    public int hashCode() {
        Integer id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        return result + (title == null ? 0 : title.hashCode());
    }
}
