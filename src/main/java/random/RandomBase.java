/*
 * Holds one process-wide default RandomBase, taken from the platform implementations in the static
 * initializer and returned by getDefault. Companion is itself a RandomBase, and its nextInt
 * forwards to that default.
 */
package random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomBase {
   public static final RandomBase.Companion Companion = new RandomBase.Companion(null);
   private static final RandomBase DEFAULT;

   static {
      // This runs when the class is initialized, so DEFAULT is set before getDefault or
      // Companion.nextInt can run.
      DEFAULT = platform.PlatformImplementations.IMPLEMENTATIONS.defaultPlatformRandom();
   }

   public static final RandomBase getDefault() {
      return DEFAULT;
   }

   public abstract int nextInt();

   public static final class Companion extends RandomBase implements Serializable {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Delegates to the platform default instance.
      @Override
      public int nextInt() {
         return RandomBase.getDefault().nextInt();
      }
   }
}
