// Stand-in for net.minecraft.network.chat.MutableComponent (host API not served here).
package net.minecraft.network.chat;

public class MutableComponent {
}
