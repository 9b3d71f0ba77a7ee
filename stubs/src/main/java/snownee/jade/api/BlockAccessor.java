// Stand-in for snownee.jade.api.BlockAccessor (host API not served here).
package snownee.jade.api;

public interface BlockAccessor {
}
