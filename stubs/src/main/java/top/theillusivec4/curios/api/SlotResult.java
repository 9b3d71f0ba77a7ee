// Stand-in for top.theillusivec4.curios.api.SlotResult (host API not served here).
package top.theillusivec4.curios.api;

public class SlotResult {
}
