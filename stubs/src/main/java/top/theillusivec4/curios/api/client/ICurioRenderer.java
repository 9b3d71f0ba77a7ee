// Stand-in for top.theillusivec4.curios.api.client.ICurioRenderer (host API not served here; no renderer is rebuilt).
package top.theillusivec4.curios.api.client;

public interface ICurioRenderer {
}
