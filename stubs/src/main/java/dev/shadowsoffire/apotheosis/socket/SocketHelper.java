// Stand-in for dev.shadowsoffire.apotheosis.socket.SocketHelper (host API not served here).
package dev.shadowsoffire.apotheosis.socket;

public class SocketHelper {
}
