/*
 * Hashes a string with MD5 into a 32-character lowercase hex string through the shared hasher. The
 * input is encoded as UTF-8 first, and empty input returns an empty string rather than a digest.
 */
package app.common;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.collections.IntIterator;

public final class Md5Util {

    public static final Md5Hasher hasher = new Md5Hasher();

    public static final class Md5Hasher {
        public final String md5(String input) {
            Intrinsics.checkNotNullParameter(input, "input");
            if (input.length() == 0) {
                return "";
            }
            MessageDigest messageDigest;
            try {
                // Every Java platform must provide MD5, so this catch is not expected to run; if
                // it does, sneakyThrow rethrows the checked exception unchanged.
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                throw sneakyThrow(e);
            }
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // Signum 1 keeps the digest non-negative; toString(16) gives lowercase hex but drops
            // leading zero digits.
            String string = new BigInteger(1, messageDigest.digest(bytes)).toString(16);
            Intrinsics.checkNotNullExpressionValue(string, "BigInteger(1, MessageDig\u2026yteArray())).toString(16)");
            // Left-pad the hex digest with zeros to 32 characters.
            StringBuilder sb = new StringBuilder(32);
            // IntRange(1, 32 - n) has 32 - n steps: a 30-digit string gets two zeros, and a full
            // 32-digit string gets the empty range 1..0 and none.
            IntIterator iterator = new IntRange(1, 32 - string.length()).iterator();
            while (iterator.hasNext()) {
                iterator.nextInt();
                sb.append('0');
            }
            sb.append((CharSequence) string);
            return sb.toString();
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
