// Stand-in for io.redspace.ironsspellbooks.render.SpellBookCurioRenderer (host API not served here; draws nothing).
package io.redspace.ironsspellbooks.render;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class SpellBookCurioRenderer implements ICurioRenderer {
}
