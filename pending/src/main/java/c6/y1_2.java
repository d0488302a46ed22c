/*
 * Abstract base for the i_2 types that mode 0 of x1.e returns.
 */
package c6;

public abstract class y1_2 implements i_2 {
    public static final int u = 0;
}
