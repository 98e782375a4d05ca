package packet;

import com.google.protobuf.j0_2;

public class Packet {

    private final byte[] data;
    private final int id;

    public Packet(byte[] data, int id) {
        this.data = data;
        this.id = id;
    }

    public Packet(j0_2 message, int id) {
        data = message.I();
        this.id = id;
    }

    public byte[] getData() {
        return data;
    }

    public int getId() {
        return id;
    }

}
