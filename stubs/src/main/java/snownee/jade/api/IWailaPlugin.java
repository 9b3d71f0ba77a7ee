// Stand-in for snownee.jade.api.IWailaPlugin (host API not served here).
package snownee.jade.api;

public interface IWailaPlugin {
}
