/*
 * DataStore wrapper that passes reads straight through and, on every update, freezes the
 * transform's result before the delegate stores it.
 */
package datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStoreWrapper(
    val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    /**
     * The transform must return a MutablePreferences, or the cast throws and the update fails.
     */
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        delegate.updateData { current ->
            val updated = transform(current)
            // The stored result must not be changed any more
            (updated as MutablePreferences).frozen.set(true)
            updated
        }
}
