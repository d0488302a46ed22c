/*
 * Groups public static int arrays under an abstract class with no instance members. The same value
 * can sit in several arrays, as 2130968694 does in three, so a position in one array says nothing
 * about a position in another.
 */
package com.renlefen.create;

public abstract class R$styleable {
    public static final int[] attrs2130968696To2130970034 = {2130968696, 2130969541, 2130970034};
    /**
     * A single-value array is named after its one element. A multi-value name gives only the first
     * and last value, not the count, so attrs2130969133To2130969597 holds just two entries.
     */
    public static final int[] attrs2130968694 = {2130968694};
    public static final int[] attrs2130968964To2130969714 = {2130968964, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130969449, 2130969450, 2130969714};
    public static final int[] attrs2130968694To2130969597 = {2130968694, 2130969192, 2130969193, 2130969194, 2130969197, 2130969199, 2130969201, 2130969585, 2130969588, 2130969597};
    public static final int[] attrs2130969114To2130969116 = {2130969114, 2130969115, 2130969116};
    public static final int[] attrs2130969133To2130969597 = {2130969133, 2130969597};
    public static final int[] attrs2130969528 = {2130969528};
    public static final int[] attrs2130968943To2130969603 = {2130968943, 2130968971, 2130969212, 2130969584, 2130969603};
    public static final int[] attrs2130969202To2130969208 = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208};
    public static final int[] attrs2130969595 = {2130969595};
    public static final int[] attrs2130969652To2130970022 = {2130969652, 2130969853, 2130970022};
    public static final int[] attrs2130969640 = {2130969640};
    public static final int[] attrs2130969800To2130969801 = {2130969800, 2130969801};
    public static final int[] attrs2130969347To2130969626 = {2130969347, 2130969348, 2130969598, 2130969625, 2130969626};
    public static final int[] attrs2130969142 = {2130969142};
    /**
     * Every array lists its values in ascending order. This one has thirteen entries, so valid
     * positions run from 0 to 12.
     */
    public static final int[] attrs2130968694To2130969974 = {2130968694, 2130969189, 2130969343, 2130969344, 2130969345, 2130969346, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969970, 2130969974};
    public static final int[] attrs2130969650 = {2130969650};
}
