/*
 * Supplies a Result from the wrapped ResultModule; provideResult is static, so its creation and
 * checkNotNull step can also run without a provider instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvi;

public final class ResultProvider implements zzdvi {
  public final ResultModule provider;

  public ResultProvider(ResultModule provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return provideResult(provider);
  }

  public static Result provideResult(ResultModule instance) {
    Result result = instance.createResult();
    Preconditions.checkNotNull(
        result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
