// Stand-in for top.theillusivec4.curios.api.SlotContext (host API not served here).
package top.theillusivec4.curios.api;

public class SlotContext {
}
