/*
 * Immutable host and port. open resolves the host again on every call and connects over TCP
 * through the libGDX network backend.
 */
package app.network.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host name and port of a server group. The host name may stand for several servers; open picks
 * one of its addresses by index, so workers with different indexes reach different servers.
 */
public class HostAddress {
    private final String host;
    private final int port;

    public HostAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Connects to the index-th address of the host, wrapping around when the host has fewer. A
     * host that does not resolve or a refused connection throws GdxRuntimeException.
     */
    public Socket open(int index) {
        InetAddress[] addresses;
        try {
            // Resolving on each call picks up a changed DNS answer on the next open.
            addresses = InetAddress.getAllByName(this.host);
        } catch (UnknownHostException e) {
            throw new GdxRuntimeException(e);
        }
        // getAllByName never returns an empty array, so the modulo never divides by zero. With
        // three addresses, index 4 picks the second.
        String address = addresses[index % addresses.length].getHostAddress();
        // Default socket hints; every resolved address uses the same port.
        return Gdx.net.newClientSocket(Net.Protocol.TCP, address, this.port, new SocketHints());
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }
}
