/*
 * Six labels for the stages of a method call and the outcome of a remote call.
 */
package app.common;

public enum CallEventType {
    METHODCALLED,
    METHODSTARTS,
    METHODENDS,
    CALLSUCCEED,
    CALLFAILED,
    ERROR
}
