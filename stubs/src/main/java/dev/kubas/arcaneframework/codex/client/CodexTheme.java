// Stand-in for dev.kubas.arcaneframework.codex.client.CodexTheme (host API not served here).
package dev.kubas.arcaneframework.codex.client;

public class CodexTheme {
}
