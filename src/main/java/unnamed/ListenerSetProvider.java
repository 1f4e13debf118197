/*
 * Supplies a new ListenerSet on each get, built from the set of listener entries the wrapped zzdvv
 * returns at that moment.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzdvi;
import com.google.android.gms.internal.ads.zzdvv;

import java.util.Set;

public final class ListenerSetProvider implements zzdvi {
  public final zzdvv<Set<ListenerEntry<zzbmt>>> listenerProviders;

  public ListenerSetProvider(zzdvv<Set<ListenerEntry<zzbmt>>> listenerProviders) {
    this.listenerProviders = listenerProviders;
  }

  @Override
  public final Object get() {
    return new ListenerSet(listenerProviders.get());
  }
}
