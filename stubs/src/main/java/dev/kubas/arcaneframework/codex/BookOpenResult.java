// Stand-in for dev.kubas.arcaneframework.codex.BookOpenResult (host API not served here).
package dev.kubas.arcaneframework.codex;

public class BookOpenResult {
}
