/*
 * A mutable static Runnable; callers run whatever was assigned to it last.
 */
package com.lanrito.bookbinder;

/** Hook for client-only code; openBook does nothing until the client replaces it. */
public final class ClientBridge {

    public static Runnable openBook = () -> {
    };

    private ClientBridge() {
    }
}
