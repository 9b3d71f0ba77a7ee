// Stand-in for top.theillusivec4.curios.api.type.capability.ICurioItem (host API not served here).
package top.theillusivec4.curios.api.type.capability;

public class ICurioItem {
}
