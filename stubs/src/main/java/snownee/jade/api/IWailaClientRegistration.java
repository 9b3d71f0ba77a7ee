// Stand-in for snownee.jade.api.IWailaClientRegistration (host API not served here).
package snownee.jade.api;

public class IWailaClientRegistration {
}
