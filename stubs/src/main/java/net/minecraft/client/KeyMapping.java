// Stand-in for net.minecraft.client.KeyMapping (host API not served here).
package net.minecraft.client;

public class KeyMapping {
}
