/*
 * Groups public static int arrays under an abstract class with no instance members, so the class
 * acts only as a namespace for them.
 */
package com.fenredex.ui;

public abstract class R$styleable {
    /**
     * The values in every array rise in order, and each name repeats the array's first and last
     * value.
     */
    public static final int[] attrs2130968804To2130968808 = {2130968804, 2130968805, 2130968806, 2130968807, 2130968808};
    public static final int[] attrs2130968809To2130968813 = {2130968809, 2130968810, 2130968811, 2130968812, 2130968813};
    public static final int[] attrs2130969071To2130969075 = {2130969071, 2130969072, 2130969073, 2130969074, 2130969075};
    public static final int[] attrs2130969117To2130969939 = {2130969117, 2130969137, 2130969531, 2130969638, 2130969639, 2130969877, 2130969921, 2130969939};
    public static final int[] attrs2130968773To2130970023 = {2130968773, 2130969211, 2130969948, 2130970000, 2130970023};
}
