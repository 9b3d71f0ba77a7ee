// Stand-in for net.minecraftforge.common.extensions.IForgeMenuType (host API not served here).
package net.minecraftforge.common.extensions;

public class IForgeMenuType {
}
