/*
 * Checks that ComponentProvider and ResultProvider hand back exactly the object their module
 * holds, by identity. A null from the module must throw NullPointerException with the standard
 * message for a @Provides method that is not @Nullable.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.zzbjr;
import org.junit.Test;

public class ProvidersTest {
  private static final String MESSAGE = "Cannot return null from a non-@Nullable @Provides method";

  @Test
  public void providersHandOnModuleValueAndRefuseNull() {
    zzbjr component = new zzbjr();
    assertSame(component, new ComponentProvider(new ProviderComponent(component)).get());
    Result result = new Result();
    assertSame(result, new ResultProvider(new ResultModule(result)).get());

    // fail throws AssertionError, which the catch below does not catch, so the test fails if get
    // returns normally.
    try {
      new ComponentProvider(new ProviderComponent(null)).get();
      fail();
    } catch (NullPointerException e) {
      assertEquals(MESSAGE, e.getMessage());
    }
    try {
      new ResultProvider(new ResultModule(null)).get();
      fail();
    } catch (NullPointerException e) {
      assertEquals(MESSAGE, e.getMessage());
    }
  }
}
