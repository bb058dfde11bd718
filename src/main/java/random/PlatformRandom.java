/*
 * Supplies the java.util.Random held by an ImplStorage through getRandom, and fails with
 * "implStorage.get()" in the message if that storage returns null.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class PlatformRandom extends AbstractRandom {
   private final ImplStorage implStorage = new ImplStorage();

   @Override
   public Random getRandom() {
      Random random = this.implStorage.get();
      Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
      return random;
   }
}
