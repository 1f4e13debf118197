/*
 * Builds a ListenerSet through ListenerSetProvider from two entries. Each entry pairs a listener
 * with its own executor. One notifyListeners call must run the event once per listener on that
 * listener's executor. Registering a listener that is already present must replace its executor
 * rather than add a second delivery. The test executors run tasks inline and first store their
 * name in running, so each log line records which executor delivered the event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzbmt;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;

public class ListenerSetTest {
  private final List<String> log = new ArrayList<>();
  private String running;

  /**
   * Runs the task at once on the calling thread, after setting running, so notifyListeners has
   * finished when it returns.
   */
  private Executor executor(String name) {
    return task -> {
      running = name;
      task.run();
    };
  }

  @Test
  public void eachListenerGetsEventOnceOnItsOwnExecutor() {
    zzbmt a = new zzbmt() {};
    zzbmt b = new zzbmt() {};
    Set<ListenerEntry<zzbmt>> entries = new HashSet<>(Arrays.asList(
        new ListenerEntry<>(a, executor("e1")), new ListenerEntry<>(b, executor("e2"))));
    ListenerSet set = (ListenerSet) new ListenerSetProvider(() -> entries).get();

    set.notifyListeners(l -> log.add((l == a ? "a@" : "b@") + running));
    // The entries come from a HashSet with no fixed order, so the log is sorted before comparing.
    Collections.sort(log);
    assertEquals(Arrays.asList("a@e1", "b@e2"), log);

    log.clear();
    // a is now notified once, on e3 only, and b still on e2.
    set.register(new ListenerEntry<>(a, executor("e3")));
    set.notifyListeners(l -> log.add((l == a ? "a@" : "b@") + running));
    Collections.sort(log);
    assertEquals(Arrays.asList("a@e3", "b@e2"), log);
  }
}
