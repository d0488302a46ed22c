/*
 * Watches device rotation for a full-screen video activity and, once the device matches a forced
 * orientation, switches the activity back to sensor rotation (4).
 */
package app.listeners;

import android.view.OrientationEventListener;

import com.renlefen.create.ui.FullScreenVideoActivity;

public final class FullScreenOrientationListener extends OrientationEventListener {
   public boolean landscapeArmed;
   public final FullScreenVideoActivity activity;

   public FullScreenOrientationListener(FullScreenVideoActivity activity)
   {
      super(activity);
      this.activity = activity;
   }

   // Once the device is held the way a forced orientation asks, hands control back to the sensor.
   @Override
   public final void onOrientationChanged(int orientation) {
      boolean nearPortrait;
      // Angles from 70 to 290 count as not near portrait. Any other value, including -1 for an
      // unknown orientation, counts as near portrait.
      if (orientation <= 290 && orientation >= 70) {
         nearPortrait = false;
      } else {
         nearPortrait = true;
      }

      if (!this.landscapeArmed) {
         // Arming needs a sensor-landscape request (6) and a non-portrait angle. For example, 90
         // arms it, and a later 100 with the request still 6 resets the activity to sensor.
         if (this.activity.getRequestedOrientation() == 6 && !nearPortrait) {
            this.landscapeArmed = true;
         }
      } else if (this.activity.getRequestedOrientation() == 1 && nearPortrait || this.activity.getRequestedOrientation() == 6 && !nearPortrait) {
         this.landscapeArmed = false;
         this.activity.setRequestedOrientation(4);
      }
   }
}
