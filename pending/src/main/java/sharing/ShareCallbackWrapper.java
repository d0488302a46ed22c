/*
 * Passes each activity result for a fixed share request code to ShareInternalUtility. The result
 * processor is built from the stored FacebookCallback, so share outcomes reach that callback.
 */
package sharing;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.ResultProcessor;
import com.facebook.share.internal.ShareInternalUtility;

public final class ShareCallbackWrapper implements CallbackManagerImpl.Callback {
    public final int requestCode;
    public final FacebookCallback callback;

    public ShareCallbackWrapper(int requestCode, FacebookCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final boolean onActivityResult(int resultCode, Intent data) {
        // A new processor is built for every result, always from the same callback given at
        // construction.
        ResultProcessor resultProcessor = ShareInternalUtility.getShareResultProcessor(callback);
        return ShareInternalUtility.handleActivityResult(requestCode, resultCode, data, resultProcessor);
    }
}
