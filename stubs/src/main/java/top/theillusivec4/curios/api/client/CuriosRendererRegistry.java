// Stand-in for top.theillusivec4.curios.api.client.CuriosRendererRegistry (host API not served here).
package top.theillusivec4.curios.api.client;

public class CuriosRendererRegistry {
}
