// Stand-in for net.minecraft.server.packs.resources.ResourceManagerReloadListener (host API not served here).
package net.minecraft.server.packs.resources;

public class ResourceManagerReloadListener {
}
