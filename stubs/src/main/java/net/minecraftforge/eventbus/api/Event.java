// Stand-in for net.minecraftforge.eventbus.api.Event (host API not served here).
package net.minecraftforge.eventbus.api;

public class Event {}
