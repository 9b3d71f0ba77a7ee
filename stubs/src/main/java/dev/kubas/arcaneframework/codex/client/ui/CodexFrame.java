// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexFrame (host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

public class CodexFrame {
}
