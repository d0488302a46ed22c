/*
 * Edit helper that copies the current preferences into a new MutablePreferences, lets the caller
 * change that copy, and stores it through updateData.
 */
package datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences = updateData { current ->
    MutablePreferences(current.asMap().toMutableMap(), false).apply { transform(this) }
}
