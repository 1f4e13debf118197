/*
 * Fixes ListenerRegistry's type to zzbmt and passes the given entries to it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbmt;

import java.util.Set;

public final class ListenerSet extends ListenerRegistry<zzbmt> {
  public ListenerSet(Set<ListenerEntry<zzbmt>> listeners) {
    super(listeners);
  }
}
