// Stand-in for dev.kubas.arcaneframework.codex.RegisterNativeBooksEvent (host API not served here).
package dev.kubas.arcaneframework.codex;

public class RegisterNativeBooksEvent {
}
