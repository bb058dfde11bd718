package platform;

import random.PlatformRandom;
import random.RandomBase;

/**
 * The implementations that this platform supplies; RandomBase takes its default from here.
 */
public class PlatformImplementations {
   public static final PlatformImplementations IMPLEMENTATIONS = new PlatformImplementations();

   public RandomBase defaultPlatformRandom() {
      return new PlatformRandom();
   }
}
