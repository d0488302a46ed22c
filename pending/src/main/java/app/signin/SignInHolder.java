/*
 * Holds one shared m8.d_2 and a one-element array containing that same instance.
 */
package app.signin;

public final class SignInHolder {
   public static final m8.d_2 defaultInstance = new m8.d_2();
   public static final m8.d_2[] defaultInstances = new m8.d_2[]{defaultInstance};
}
