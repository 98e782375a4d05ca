/*
 * Holds one message's payload bytes together with its numeric id, either as given or serialized
 * from a protobuf message.
 */
package packet;

import com.google.protobuf.Message;

public class Packet {

    private final byte[] data;
    private final int id;

    public Packet(byte[] data, int id) {
        // Keeps the caller's array itself, and getData returns that same array.
        this.data = data;
        this.id = id;
    }

    public Packet(Message message, int id) {
        data = message.toByteArray();
        this.id = id;
    }

    public byte[] getData() {
        return data;
    }

    public int getId() {
        return id;
    }

}
