// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexTabs (host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

public class CodexTabs {
    public static class Tab {}
}
