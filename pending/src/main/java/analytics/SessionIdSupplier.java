/*
 * Each get draws 12 bytes through DefaultPlaybackSessionManager.i and Base64-encodes them; 12
 * being a multiple of 3, they become 16 characters with no padding.
 */
package analytics;

import android.util.Base64;

import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;

public final class SessionIdSupplier implements Supplier {

    @Override
    public Object get() {
        byte[] bArr = new byte[12];
        DefaultPlaybackSessionManager.i.nextBytes(bArr);
        return Base64.encodeToString(bArr, 10);
    }
}
