// Stand-in for snownee.jade.api.IBlockComponentProvider (host API not served here).
package snownee.jade.api;

public interface IBlockComponentProvider {
}
