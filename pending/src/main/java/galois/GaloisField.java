/*
 * Multiplies and inverts integers modulo 929 through tables of powers of 3, which the constructor
 * builds once. It also supplies the zero and one polynomials and monomials over this field.
 */
package galois;

import algebra.Polynomial;

public final class GaloisField {

    /**
     * Order of the prime field
     */
    private final static int GALOIS_FIELD_SIZE = 929;

    public static final GaloisField INSTANCE = new GaloisField();

    /**
     * Base of the exponent table
     */
    private final static int PRIMITIVE = 3;

    /**
     * Number of non-zero field elements
     */
    private final static int size = GALOIS_FIELD_SIZE - 1;

    /**
     * Instance initializers run before this body, so the arrays exist here. expTable[i] is 3^i mod
     * 929, for example 1, 3, 9, 27, and logTable maps each value back, so logTable[27] = 3. The
     * second loop stops at 927 so that expTable[928], which is 1 again, does not overwrite
     * logTable[1] = 0.
     */
    public GaloisField() {
        int power = 1;

        for (int i = 0; i < GALOIS_FIELD_SIZE; i++) {
            expTable[i] = power;
            power = (PRIMITIVE * power) % GALOIS_FIELD_SIZE;
        }

        for (int i = 0; i < GALOIS_FIELD_SIZE - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new Polynomial(this, new int[] {0});
        one = new Polynomial(this, new int[] {1});
    }

    public final int[] expTable = new int[GALOIS_FIELD_SIZE];
    public final int[] logTable = new int[GALOIS_FIELD_SIZE];

    public final Polynomial zero;
    public final Polynomial one;


    public final Polynomial monomial(int degree, int coefficient) {

        if (degree < 0) {
            throw new IllegalArgumentException();
        }

        if (coefficient == 0) {
            return zero;
        }

        // Builds an array of length degree + 1 with the coefficient first and zeros after it; for
        // example, monomial(2, 5) gives {5, 0, 0}.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;

        return new Polynomial(this, coefficients);
    }


    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }

        // Since 3^928 is 1, the inverse of 3^k is 3^(928-k). For a = 3, logTable gives 1 and the
        // result is expTable[927].
        return expTable[GALOIS_FIELD_SIZE - logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // Logarithms add modulo 928; for example, multiply(3, 9) gives expTable[(1 + 2) % 928] =
        // 27.
        return expTable[(logTable[a] + logTable[b]) % size];
    }

}
