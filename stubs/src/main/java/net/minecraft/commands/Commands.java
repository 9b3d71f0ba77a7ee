// Stand-in for net.minecraft.commands.Commands (host API not served here).
package net.minecraft.commands;

public class Commands {
}
