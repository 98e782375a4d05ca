/*
 * Checks the client side of the channel handshake and of channel creation against replies prepared
 * ahead of time. replies() writes responses as packets into a byte array and returns a reader over
 * it, so VersionChecker and DataFetcher read them as if the server had sent them. Everything they
 * write collects in the shared sent buffer. channel() gives each check a fresh SecureChannel over
 * the JVM's RSA and AES ciphers. The first test reads back the request its first check wrote and
 * then maps each handshake result code to the error returned; the second covers a result, a
 * refused channel and an empty stream.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.crypto.CipherProvider;
import app.crypto.KeyProfile;
import app.crypto.SecureChannel;
import app.network.errors.InvalidChannelException;
import app.network.errors.InvalidFingerprintError;
import app.network.errors.OldVersionError;
import app.network.errors.ServerUpdatingError;
import app.proto.ChannelProto;
import app.proto.ChannelProto.Response.HandshakeResult.ResultCode;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.crypto.Cipher;

import org.junit.Test;

import packet.Packet;
import packet.PacketReader;
import packet.PacketWriter;

public class ChannelHandshakeTest {
    /**
     * Every writer in a test appends here, so earlier requests stay first; the first test parses
     * only the first packet, the one its OLD_CLIENT_VERSION check sent.
     */
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    private static PacketReader replies(ChannelProto.Response... responses) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PacketWriter writer = new PacketWriter(bytes);
        for (ChannelProto.Response response : responses) {
            // All replies share one buffer in order, so the reader returns them one after another,
            // and an empty argument list gives a stream with no packets.
            writer.write(new Packet(response, 0));
        }
        return new PacketReader(new ByteArrayInputStream(bytes.toByteArray()));
    }

    private static ChannelProto.Response handshake(ResultCode code) {
        // Only the result code varies between cases; every reply carries the same 64-byte payload.
        return ChannelProto.Response.newBuilder().setHandshakeResult(ChannelProto.Response.HandshakeResult.newBuilder()
                .setResult(code).setPayload(ByteString.copyFrom(new byte[64]))).build();
    }

    /** The JVM's names for the ciphers CipherSet takes on Android. */
    private static SecureChannel channel() throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The same AES Cipher object is handed out for both directions, and initialize() does no
        // setup.
        return new SecureChannel(new CipherProvider() {
            public void initialize() {
            }

            public Cipher getEncryptCipher() {
                return aes;
            }

            public Cipher getRsaCipher() {
                return rsa;
            }

            public Cipher getDecryptCipher() {
                return aes;
            }
        }, KeyProfile.DEFAULT);
    }

    /**
     * checkPatch returns the refusal as a value instead of throwing it, so each case compares the
     * class of what comes back.
     */
    private Exception check(ChannelProto.Response response) throws Exception {
        VersionChecker checker = new VersionChecker(channel(), replies(response), new PacketWriter(sent));
        return checker.checkPatch(ChannelProto.Request.DeviceInfo.newBuilder().setVersionMajor(1));
    }

    @Test
    public void handshakeSendsTheWrappedKeyAndMapsEachRefusal() throws Exception {
        assertTrue(check(handshake(ResultCode.OLD_CLIENT_VERSION)) instanceof OldVersionError);

        PacketReader request = new PacketReader(new ByteArrayInputStream(sent.toByteArray()));
        ChannelProto.Request.DeviceInfo info = ChannelProto.Request.parseFrom(request.read().getData()).getDeviceInfo();
        assertEquals(1, info.getVersionMajor());
        // The major version set in check() arrives unchanged, and the token must be exactly 512
        // bytes.
        assertEquals(512, info.getToken().size());

        assertTrue(check(handshake(ResultCode.SERVER_UPDATING)) instanceof ServerUpdatingError);
        // OTHER_ERROR maps to a bare Exception, so the exact class is compared; instanceof would
        // also accept any subclass.
        assertEquals(Exception.class, check(handshake(ResultCode.OTHER_ERROR)).getClass());
        // A server that answers success without the session key's hash is not trusted.
        assertTrue(check(handshake(ResultCode.SUCCESSFUL)) instanceof InvalidFingerprintError);
        // With the same payload, the patch-mismatch success code fails the same fingerprint check
        // as plain success.
        assertTrue(check(handshake(ResultCode.SUCCESSFUL_BUT_PATCH_MISMATCH)) instanceof InvalidFingerprintError);
    }

    @Test
    public void createChannelReturnsTheResultOrAnErrorButNeverThrows() throws Exception {
        ChannelProto.Request.CreateChannel create = ChannelProto.Request.CreateChannel.newBuilder().setTimestamp(7).setSequence(3).build();
        ChannelProto.Response ok = ChannelProto.Response.newBuilder().setChannelResult(
                ChannelProto.Response.ChannelResult.newBuilder().setVersion(42)).build();
        ChannelProto.Response invalid = ChannelProto.Response.newBuilder().setChannelResult(
                ChannelProto.Response.ChannelResult.newBuilder().setStatus(ChannelProto.Response.ChannelResult.Status.INVALID_CHANNEL)).build();

        // ok sets no status, and its default counts as success: there is no error, and the result
        // carries the version 42.
        FetchResult result = new DataFetcher(replies(ok), new PacketWriter(sent)).fetch(create);
        assertNull(result.getError());
        assertEquals(42, result.getResult().getVersion());

        // A refused channel comes back inside the FetchResult rather than being thrown.
        assertTrue(new DataFetcher(replies(invalid), new PacketWriter(sent)).fetch(create).getError() instanceof InvalidChannelException);
        // Nothing to read: the end of the stream comes back as the error.
        assertNull(new DataFetcher(replies(), new PacketWriter(sent)).fetch(create).getResult());
    }
}
