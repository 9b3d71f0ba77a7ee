// Stand-in for net.minecraft.server.packs.resources.Resource (host API not served here).
package net.minecraft.server.packs.resources;

public class Resource {
}
