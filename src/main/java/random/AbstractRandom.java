package random;

import java.util.Random;

/**
 * A RandomBase that draws its numbers from the java.util.Random that getRandom hands out.
 */
public abstract class AbstractRandom extends RandomBase {
   public abstract Random getRandom();

   @Override
   public int nextInt() {
      return getRandom().nextInt();
   }
}
