/*
 * Relays a chip's checked-state change to two optional listeners held on the chip, the internal
 * one first and then the public one.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Chip chip = this.chip;
        // Both listeners are read from the chip on every change, so replacing one later takes
        // effect without re-registering this relay; a null one is skipped.
        MaterialCheckable.OnCheckedChangeListener internalListener = chip.onCheckedChangeListenerInternal;
        if (internalListener != null) {
            // The internal listener gets the chip itself, while the public one gets the button
            // passed in by the platform.
            internalListener.onCheckedChanged(chip, z);
        }
        CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, z);
        }
    }
}
