/*
 * A null check that returns its argument, so it can be used inline in an assignment.
 */
package unnamed;

import java.util.Objects;

public final class Preconditions {
  /** Throws NullPointerException with the given message if reference is null. */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    return Objects.requireNonNull(reference, errorMessage);
  }
}
