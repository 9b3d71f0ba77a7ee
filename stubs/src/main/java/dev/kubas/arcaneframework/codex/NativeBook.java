// Stand-in for dev.kubas.arcaneframework.codex.NativeBook (host API not served here).
package dev.kubas.arcaneframework.codex;

public class NativeBook {
}
