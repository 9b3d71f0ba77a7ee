// Stand-in for snownee.jade.api.IServerDataProvider (host API not served here).
package snownee.jade.api;

public interface IServerDataProvider<A> {
}
