// Working replacement for Mojang's Brigadier CommandSyntaxException: an unknown or forbidden command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
