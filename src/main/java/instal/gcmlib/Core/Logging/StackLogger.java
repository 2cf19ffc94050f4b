/*
 * Logs to the console as its parent does and also keeps every message, prefixed with the
 * epoch-millisecond time, in an in-memory stack that toString renders and getLogStack exposes
 * directly.
 */
package instal.gcmlib.Core.Logging;

import java.util.Iterator;
import java.util.Stack;

public class StackLogger extends ConsoleLogger {

    private Stack<String> logStack = new Stack<>();

    public StackLogger(String tag) {
        super(tag);
    }

    @Override
    public void log(String message) {
        super.log(message);
        logStack.add(time() + " - " + message);
    }

    private String time() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public String toString() {
        Iterator<String> logStackIterator = logStack.iterator();
        // Entries come out oldest first, so one entry gives "History Logger {\n\n123 -
        // started\n}".
        String message = "History Logger {\n";
        while (logStackIterator.hasNext()) {
            message += "\n" + logStackIterator.next();
        }
        message += "\n}";
        return message;
    }

    /**
     * Returns the live stack, not a copy, so a caller's changes show up in later saves and in
     * toString.
     */
    public Stack<String> getLogStack() { return logStack; }
}
