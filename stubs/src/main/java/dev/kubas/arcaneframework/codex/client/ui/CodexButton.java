// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexButton (host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

public class CodexButton {
    public static class Kind {}
}
