// Stand-in for snownee.jade.api.IWailaCommonRegistration (host API not served here).
package snownee.jade.api;

public class IWailaCommonRegistration {
}
