/*
 * Static helpers that build an InputContentInfo and set which content MIME types an EditorInfo
 * accepts from an input method.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

public abstract class InputCompat {

    public static InputContentInfo createInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }

    public static void noop() {}

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        // The array reference is stored as is, so later changes to the caller's array show through
        // the field.
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
