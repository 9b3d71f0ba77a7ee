// Stand-in for dev.kubas.arcaneframework.codex.BookOpenResult (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex;

public enum BookOpenResult { OPENED, FAILED }
