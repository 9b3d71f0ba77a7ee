// Stand-in for net.minecraftforge.api.distmarker.Dist (host API not served here).
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
