// Stand-in for net.minecraft.tags.TagKey (host API not served here).
package net.minecraft.tags;

public class TagKey {
}
