// Stand-in for net.minecraft.commands.CommandSourceStack (host API not served here).
package net.minecraft.commands;

public class CommandSourceStack {
}
