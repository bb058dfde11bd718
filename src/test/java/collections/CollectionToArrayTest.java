/*
 * Checks the Kotlin toArray helpers against collections whose size() disagrees with their
 * iterator. The result must always follow what the iterator yields: a new array grows or is
 * trimmed to fit. A caller's array is filled in place when it has room, and otherwise a new array
 * of the same runtime type is made.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionToArrayTest {
    /** A collection whose size() reports another count than its iterator yields. */
    private static AbstractCollection<Object> reporting(int size, Object... elements) {
        List<Object> list = Arrays.asList(elements);
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return list.iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void toArrayGrowsAndTrimsToWhatTheIteratorYields() {
        // The size reports 1 but three elements come, so the array must grow to 3.
        assertArrayEquals(new Object[] {"a", "b", "c"}, CollectionToArrayKt.toArray(reporting(1, "a", "b", "c")));
        // The size reports 4 but one element comes, so the result is trimmed to length 1.
        assertArrayEquals(new Object[] {"a"}, CollectionToArrayKt.toArray(reporting(4, "a")));
        // No elements give an empty array whatever the reported size.
        assertArrayEquals(new Object[0], CollectionToArrayKt.toArray(reporting(2)));
    }

    @Test
    public void toArrayIntoFillsTheCallersArrayOrMakesOneOfItsType() {
        String[] room = {"x", "x", "x"};
        // Two elements fit in the caller's three-slot array, so that same array must come back.
        Object[] filled = CollectionToArrayKt.toArrayInto(reporting(2, "a", "b"), room);
        assertSame(room, filled);
        // The slot right after the last element is set to null, which overwrites the "x" at index
        // 2.
        assertArrayEquals(new String[] {"a", "b", null}, room);

        // A one-slot String array is too small for three elements, so a new array is made.
        Object[] grown = CollectionToArrayKt.toArrayInto(reporting(3, "a", "b", "c"), new String[1]);
        assertArrayEquals(new String[] {"a", "b", "c"}, grown);
        // The new array keeps the caller's String[] type rather than Object[].
        assertSame(String[].class, grown.getClass());
        String[] empty = {"x"};
        // An empty collection still writes null into slot 0 of the caller's array.
        CollectionToArrayKt.toArrayInto(reporting(0), empty);
        assertNull(empty[0]);
    }
}
