/*
 * Static wrappers over Android 11 (API 30) WindowInsetsController and EditorInfo calls. They turn
 * light status and navigation bar appearance on or off, hide the status bars, and set an editor's
 * initial surrounding text. Each appearance call passes its flag as the mask, so only that bar's
 * bit changes and other appearance bits stay as they were.
 */
package app.anim;

import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

public abstract class WindowInsetsHelper {

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController){
        // Passing the flag as both appearance and mask sets the bit. The clear methods pass 0 with
        // the same mask to unset it.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setSurroundingText(EditorInfo outAttrs, CharSequence textBeforeCursor) {
        // Offset 0 declares that the given text starts at the very beginning of the editor's full
        // content.
        outAttrs.setInitialSurroundingSubText(textBeforeCursor, 0);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController){
        windowInsetsController.setSystemBarsAppearance(0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void hideStatusBars(WindowInsetsController windowInsetsController){
        windowInsetsController.hide(WindowInsets.Type.statusBars());
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController){
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController){
        windowInsetsController.setSystemBarsAppearance(0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

}
