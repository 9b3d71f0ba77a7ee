// Stand-in for dev.kubas.arcaneframework.codex.client.Rect (host API not served here).
package dev.kubas.arcaneframework.codex.client;

public class Rect {
}
