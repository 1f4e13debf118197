/*
 * Holds the zzbjr given at construction and returns that same object on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbjr;

/** The module behind ComponentProvider: hands out the component it was given. */
public class ProviderComponent {
  private final zzbjr component;

  public ProviderComponent(zzbjr component) {
    this.component = component;
  }

  public zzbjr provideComponent() {
    return component;
  }
}
