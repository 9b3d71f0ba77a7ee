// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexSegmented (host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

public class CodexSegmented {
}
