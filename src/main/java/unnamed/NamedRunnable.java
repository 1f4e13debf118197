/*
 * Lets a task carry a readable thread name while it runs.
 */
package unnamed;

import java.util.Locale;

/** Runs execute() with the current thread renamed to this task's name. */
public abstract class NamedRunnable implements Runnable {
    private final String name;

    public NamedRunnable(String format, Object... args) {
        // Formatted once, when the task is made, with Locale.US so numbers don't depend on the
        // device locale.
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            // finally restores the old name even when execute throws, so a pooled thread doesn't
            // keep this task's name.
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
