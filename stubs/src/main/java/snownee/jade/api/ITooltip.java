// Stand-in for snownee.jade.api.ITooltip (host API not served here).
package snownee.jade.api;

public class ITooltip {
}
