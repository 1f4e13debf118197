/*
 * Supplies the result of the component's provideComponent from get, passing it through
 * Preconditions.checkNotNull with a message against returning null before handing it back as an
 * Object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzdvi;

public final class ComponentProvider implements zzdvi {
  public final ProviderComponent component;

  public ComponentProvider(ProviderComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    zzbjr result = component.provideComponent();
    Preconditions.checkNotNull(
        result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
