/*
 * Small inline helpers that append to a StringBuilder, join strings, run a lambda on one element
 * of a sequence or unsigned array, do short Int, UInt and Float arithmetic, store a fresh list in
 * a map and return iterators. Each one works only on its arguments, so they share no state and
 * need no call order. The file-wide suppression is what lets throwNotImplemented reach noImpl,
 * which the coroutines library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import kotlinx.coroutines.flow.noImpl

inline fun StringBuilder.appendStringLongString(prefix: String, value: Long, suffix: String) { this.append(prefix); this.append(value); this.append(suffix) }
inline fun StringBuilder.appendStringStringIntString(prefix: String, text: String, number: Int, suffix: String) { this.append(prefix); this.append(text); this.append(number); this.append(suffix) }
inline fun StringBuilder.appendFourStrings(a: String, b: String, c: String, d: String) { this.append(a); this.append(b); this.append(c); this.append(d) }
inline fun concatThreeStrings(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()
/**
 * Scales the gap from target to current and adds base, not target: current 5, target 3, alpha 0.5
 * and base 1 give (5 - 3) * 0.5 + 1 = 2.0.
 */
inline fun lerpFloat(current: Float, target: Float, alpha: Float, base: Float): Float = (current - target) * alpha + base
inline fun lengthChecked(string: CharSequence, arg: String, default: (Char) -> Any?, lang: String) = string.length
inline fun invokeOnCharAt(string: CharSequence, index: Int, default: (Char) -> Any?): Any? = default(string[index])
inline fun invokeOnUByteAt(string: UByteArray, index: Int, default: (UByte) -> Any?): Any? = default(string[index])
inline fun invokeOnUIntAt(string: UIntArray, index: Int, default: (UInt) -> Any?): Any? = default(string[index])
inline fun invokeOnULongAt(string: ULongArray, index: Int, default: (ULong) -> Any?): Any? = default(string[index])
inline fun invokeOnUShortAt(string: UShortArray, index: Int, default: (UShort) -> Any?): Any? = default(string[index])
/**
 * Int arithmetic wraps on overflow; "a" has hashCode 97, so seed 3 and multiplier 2 give (97 + 3)
 * * 2 = 200.
 */
inline fun hashMix(text: String, seed: Int, multiplier: Int): Int = (text.hashCode() + seed) * multiplier
/**
 * toUInt keeps the bit pattern, so a negative delta wraps round and subtracts: 5u with delta -1
 * gives 4u.
 */
inline fun addUnsignedInt(value: UInt, delta: Int): UInt = value + delta.toUInt()
inline fun rangeEndPlus(range: IntRange, offset: Int): Int = range.endInclusive + offset
inline fun concatWithInts(prefix: String, a: Int, middle: String, b: Int, suffix: String): String = StringBuilder(prefix).append(a).append(middle).append(b).append(suffix).toString()
inline fun concatTwoStrings(a: String, b: String): String = (a) + (b)
inline fun concatThreeStringsPlain(a: String, b: String, c: String): String = a + b + c
inline fun appendBuilder(prefix: String, builder: StringBuilder): String = StringBuilder(prefix).append(builder).toString()
/**
 * copyOf(count) cuts the array to count items or pads it with nulls, so the format only ever sees
 * the first count arguments.
 */
inline fun formatArgs(args: Array<Any?>, count: Int, format: String, locale: String): String = String.format(format, *args.copyOf(count))
inline fun newStringBuilder(initial: String): StringBuilder = StringBuilder().append(initial)
/**
 * The new list is put under key before it is returned, replacing any earlier value, so items added
 * to it later show up in the map.
 */
inline fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> = ArrayList<Any?>().apply { map.put(key, this) }
inline fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> = ArrayList<Any?>().apply { map.put(key, this) }
inline fun iteratorOfIterable(iterable: Iterable<*>, name: String, default: (Any?) -> Any?, lang: String) = iterable.iterator()
inline fun iteratorOfSequence(sequence: Sequence<*>, name: String, default: (Any?) -> Any?, lang: String) = sequence.iterator()
fun throwNotImplemented(): Nothing = noImpl()
inline fun intRangeIterator(start: Int, end: Int) = (start..end).iterator()
inline fun byteArraySize() {}
inline fun putIntsInMap(a: Int, map: HashMap<String, Int>, keyA: String, b: Int, keyB: String, c: Int, keyC: String, d: Int, keyD: String) { map[keyA] = a; map[keyB] = b; map[keyC] = c; map[keyD] = d }
inline fun checkNotNullPairs3(value1: String, lang1: String, value2: String, lang2: String, value3: String, lang3: String) {}
inline fun checkNotNullPairs5(value1: String, lang1: String, value2: String, lang2: String, value3: String, lang3: String, value4: String, lang4: String, value5: String, lang5: String) {}
