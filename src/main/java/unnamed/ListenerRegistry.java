/*
 * Maps each listener to the executor it is notified on and, for an event, submits one NotifyTask
 * per listener to that listener's executor. Every method except the constructor synchronizes on
 * the registry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbou;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerRegistry<ListenerT> {
  public final Map<ListenerT, Executor> listenerExecutors = new HashMap();

  public ListenerRegistry(Set<ListenerEntry<ListenerT>> listeners) {
    registerAll(listeners);
  }

  public final synchronized void register(ListenerEntry<ListenerT> entry) {
    addListener(entry.listener, entry.executor);
  }

  public final synchronized void addListener(ListenerT listener, Executor executor) {
    // Keyed by listener, so adding the same listener twice keeps one entry holding the newer
    // executor.
    listenerExecutors.put(listener, executor);
  }

  private final synchronized void registerAll(Set<ListenerEntry<ListenerT>> listeners) {
    for (ListenerEntry<ListenerT> entry : listeners) {
      register(entry);
    }
  }

  public final synchronized void notifyListeners(zzbou<ListenerT> event) {
    // HashMap iteration gives no set notification order, and the lock stays held while tasks are
    // submitted.
    for (Map.Entry<ListenerT, Executor> entry : listenerExecutors.entrySet()) {
      Executor executor = entry.getValue();
      executor.execute(new NotifyTask(event, entry.getKey()));
    }
  }
}
