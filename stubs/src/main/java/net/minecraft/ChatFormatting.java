// Stand-in for net.minecraft.ChatFormatting (host API not served here).
package net.minecraft;

public class ChatFormatting {
}
