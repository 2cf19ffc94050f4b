package com.ixridor.adformtrackingsdk.support;

public class ErrorReporter {

    private String callerMethod;
    private String message;

    /**
     * Finds the first stack frame whose class name contains none of "VMStack", "Thread" or
     * "ErrorReporter". If none matches, the name from the previous call is reused, or "null" on the
     * first call.
     */
    private String buildErrorMessage(String message) {
        final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : ste) {
            if (!element.getClassName().contains("VMStack") && !element.getClassName().contains("Thread") && !element.getClassName().contains("ErrorReporter")) {
                callerMethod = element.getMethodName();
                break;
            }
        }
        this.message = message;

        // Result has the form "Error using <method>:<message>".
        return "Error using " + callerMethod + ":" + this.message;
    }

    public void reportError(String message){
        SdkUtils.logError(buildErrorMessage(message));
    }
}
