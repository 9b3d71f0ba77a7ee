// Stand-in for net.minecraft.network.chat.Component (host API not served here).
package net.minecraft.network.chat;

public class Component {
}
