// Stand-in for io.redspace.ironsspellbooks.render.SpellBookCurioRenderer (host API not served here).
package io.redspace.ironsspellbooks.render;

public class SpellBookCurioRenderer {
}
