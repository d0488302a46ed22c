/*
 * Declares an empty generic interface over type T, with no methods.
 */
package com.renlefen.create.callback

interface CommonCallback<T> {
}
