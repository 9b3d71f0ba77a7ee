// Stand-in for com.mojang.brigadier.CommandDispatcher (host API not served here).
package com.mojang.brigadier;

public class CommandDispatcher<A> {
}
