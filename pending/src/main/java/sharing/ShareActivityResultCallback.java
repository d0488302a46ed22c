/*
 * Passes each activity result for a fixed share request code to ShareInternalUtility and returns
 * its handled flag. The result processor is built without a FacebookCallback.
 */
package sharing;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.ResultProcessor;
import com.facebook.share.internal.ShareInternalUtility;

public final class ShareActivityResultCallback implements CallbackManagerImpl.Callback {
    public final int requestCode;

    public ShareActivityResultCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean onActivityResult(int resultCode, Intent data) {
        // The processor is made on every result, not stored.
        ResultProcessor resultProcessor = ShareInternalUtility.getShareResultProcessor(null);
        return ShareInternalUtility.handleActivityResult(requestCode, resultCode, data, resultProcessor);
    }
}
