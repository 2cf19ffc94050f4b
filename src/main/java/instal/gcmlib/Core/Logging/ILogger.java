/*
 * Single-method logging contract that the console, stack and preference loggers build on.
 */
package instal.gcmlib.Core.Logging;

public interface ILogger {

    void log(String message);
}
