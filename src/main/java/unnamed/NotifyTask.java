/*
 * Packs an event and a listener into a Runnable so the pair can be handed to an executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbou;

/** Applies one event to one listener. */
public final class NotifyTask<T> implements Runnable {
  private final zzbou<T> event;
  private final T listener;

  public NotifyTask(zzbou<T> event, T listener) {
    this.event = event;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Runs on whatever thread runs this task.
    event.apply(listener);
  }
}
