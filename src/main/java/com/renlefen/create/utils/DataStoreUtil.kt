/*
 * Wraps a Preferences DataStore in blocking helpers that read, write and remove typed values.
 * Reads check PofiApplication.sharedValues first and fall back to the store, while writes go only to
 * the store. Every helper blocks the calling thread with runBlocking until the store operation
 * finishes.
 */
@file:JvmName("PreferenceUtils")

package com.renlefen.create.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.renlefen.create.app.PofiApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

//声明一个Preferences DataStore，文件名是pofi_local_setting
val Context.dataStore by preferencesDataStore("pofi_local_setting")

fun Context.clearKeyStartOf(startOf: String) {
    runBlocking {
        // Matching key names are collected in one pass and removed in a second, inside the same
        // edit transaction.
        val cacheList = mutableListOf<String>()
        dataStore.edit { preferences ->
            for (key in preferences.asMap().keys) {
                if (key.name.startsWith(startOf)) {
                    cacheList.add(key.name)
                }
            }
            for (key in cacheList) {
                preferences.remove(stringPreferencesKey(key))
                loggerE("cache [$key] already remove")
            }
        }
    }
}

fun <V> Context.getLocalValue(key: String, defaultValue: V): V {
    // 优先读取内存中的缓存值
    if (PofiApplication.sharedValues.containsKey(key)) {
        return PofiApplication.sharedValues.get(key) as V
    }
    // The key type follows the runtime type of defaultValue, so a default of 0 reads an Int key
    // and 0L reads a Long key; a null or other default throws.
    val defKey = when (defaultValue) {
        is String -> stringPreferencesKey(key)
        is Boolean -> booleanPreferencesKey(key)
        is Int -> intPreferencesKey(key)
        is Long -> longPreferencesKey(key)
        is Double -> doublePreferencesKey(key)
        else -> {
            throw IllegalArgumentException("Not support data type!")
        }
    } as Preferences.Key<V>
    var value: V? = null
    runBlocking {
        // The predicate always returns true, so first takes the first emitted snapshot, which is
        // the store's current contents.
        dataStore.data.first {
            value = it[defKey]
            true
        }
    }
    // A key that is absent from the store reads as null, so the default is returned.
    return value ?: defaultValue
}

fun <T> Context.updateLocalValue(
    key: String,
    value: T
) {
    runBlocking {
        // The runtime type of value picks the key type, which must match the type of the default
        // used when reading it back.
        when (value) {
            is String -> {
                dataStore.edit { setting ->
                    setting[stringPreferencesKey(key)] = value as String
                }
            }

            is Boolean -> {
                dataStore.edit { setting ->
                    setting[booleanPreferencesKey(key)] = value as Boolean
                }
            }

            is Int -> {
                dataStore.edit { setting ->
                    setting[intPreferencesKey(key)] = value as Int
                }
            }

            is Long -> {
                dataStore.edit { setting ->
                    setting[longPreferencesKey(key)] = value as Long
                }
            }

            is Double -> {
                dataStore.edit { setting ->
                    setting[doublePreferencesKey(key)] = value as Double
                }
            }

            else -> {
                throw IllegalArgumentException("Not support data type!")

            }
        }
    }
}
