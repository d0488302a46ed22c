/*
 * Declares an empty interface with no callbacks to implement.
 */
package com.renlefen.create.callback

interface AdapterNormalListener {
}
