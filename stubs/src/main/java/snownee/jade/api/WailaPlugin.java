// Stand-in for snownee.jade.api.WailaPlugin (host API not served here).
package snownee.jade.api;

public @interface WailaPlugin {
}
