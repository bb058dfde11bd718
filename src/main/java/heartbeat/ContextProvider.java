/*
 * Calls HeartbeatStorage.create with the stored Context on each get(); DefaultHeartbeatController
 * wraps it in Lazy so the storage is built once.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

final class ContextProvider implements Provider {
  private final Context context;

  private ContextProvider(Context context) {
    this.context = context;
  }

  public static Provider create(Context context) {
    return new ContextProvider(context);
  }

  @Override
  public Object get() {
    return HeartbeatStorage.create(context);
  }
}
