// Stand-in for snownee.jade.api.IWailaPlugin (Jade, host API not served here).
package snownee.jade.api;

public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {}

    default void registerClient(IWailaClientRegistration registration) {}
}
