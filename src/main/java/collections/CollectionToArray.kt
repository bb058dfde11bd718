package collections

import java.util.Arrays

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

// Largest array length that is still allocated when the result has to grow.
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

/**
 * Copies the elements of this collection into a new array.
 *
 * The array starts at the reported size and is grown or trimmed when the
 * iterator yields more or fewer elements than that.
 */
public fun Collection<*>.toArray(): Array<Any?> {
    // size is read only once. The iterator may still yield more or fewer elements than that, and
    // the loop below grows or trims the array to match.
    val count = size
    if (count != 0) {
        val iterator = iterator()
        // A nonzero size whose iterator yields nothing falls through to the empty result.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(count)
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about one half.
                    var newSize = (index * 3 + 1) ushr 1
                    // index * 3 + 1 wraps past 32 bits once index reaches 1431655765, and ushr
                    // then gives a small value (1500000000 yields 102516352), so the size is
                    // capped instead.
                    if (newSize <= index) {
                        if (index >= MAX_ARRAY_SIZE) {
                            throw OutOfMemoryError()
                        }
                        newSize = MAX_ARRAY_SIZE
                    }
                    // For example, 10 elements grow the array to 31 ushr 1 = 15.
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // If fewer elements arrived than size reported, trim to the number actually
                    // read.
                    return Arrays.copyOf(result, index)
                }
            }
        }
    }
    // Every empty result shares this one zero-length array.
    return EMPTY_ARRAY
}

/**
 * Copies the elements of this collection into [array] when they fit, otherwise into a new
 * array of the same component type. When [array] is used and has room left, the slot after
 * the last element is set to null.
 */
public fun Collection<*>.toArrayInto(array : Array<Any?>):Array<Any?>{
    val count = size
    if (count == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
    } else {
        val iterator = iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (count <= array.size) {
                array
            } else {
                // A new array takes the component type of array, so the caller's runtime element
                // type is kept.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, count) as Array<Any?>
            }
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about one half.
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= MAX_ARRAY_SIZE) {
                            throw OutOfMemoryError()
                        }
                        newSize = MAX_ARRAY_SIZE
                    }
                    // Arrays.copyOf keeps the component type of result. After growing, result is
                    // never array.
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Only the caller's own array gets a null after the last element. A completely
                    // filled array gets none.
                    if (result === array) {
                        array[index] = null
                        return array
                    }
                    return Arrays.copyOf(result, index)
                }
            }
        }
        // A nonzero size with nothing to iterate is treated like an empty collection.
        if (array.isNotEmpty()) {
            array[0] = null
        }
    }
    return array
}
