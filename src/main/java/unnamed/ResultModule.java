/*
 * Returns the Result passed to its constructor on every call and creates nothing new.
 */
package unnamed;

/** The module behind ResultProvider: hands out the result it was given. */
public class ResultModule {
  private final Result result;

  public ResultModule(Result result) {
    this.result = result;
  }

  public Result createResult() {
    return result;
  }
}
