// Stand-in for net.minecraft.server.packs.resources.ResourceManagerReloadListener (host API not served here).
package net.minecraft.server.packs.resources;

@FunctionalInterface
public interface ResourceManagerReloadListener {
    void m_6213_(ResourceManager manager);
}
