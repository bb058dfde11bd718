/*
 * Checks that RandomBase's default is a PlatformRandom and the same object on each call, and that
 * twenty draws through the companion give at least two different values.
 */
package random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RandomBaseTest {
    @Test
    public void companionDrawsFromThePlatformDefault() {
        assertTrue(RandomBase.getDefault() instanceof PlatformRandom);
        assertSame(RandomBase.getDefault(), RandomBase.getDefault());
        Set<Integer> drawn = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            drawn.add(RandomBase.Companion.nextInt());
        }
        assertTrue(drawn.size() > 1);
    }
}
