package app.asset.proto;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import app.game.StringObfuscator;
import app.registry2.IdRegistry;

abstract class StreamedRecordLoader<E extends IdRegistry>
        extends AsynchronousAssetLoader<E, StreamedRecordLoader.StreamedRecordParameters<E>> {
    /**
     * Holds the registry being filled from loadAsync until loadSync takes it; null outside that
     * window.
     */
    private E current;

    @Override public void loadAsync(AssetManager manager, String fileName, FileHandle file, StreamedRecordParameters<E> params) {
        current = createInstance();
        try {
            readRecords(file);
        } catch (IOException e) {
            // InvalidProtocolBufferException is an IOException, so both read and parse errors
            // surface here as a GdxRuntimeException naming the file.
            throw new GdxRuntimeException("Failed to read records from " + fileName, e);
        }
    }

    // The file is decoded, gunzipped and then read as length-prefixed records until an empty frame.
    private void readRecords(FileHandle file) throws IOException {
        byte[] obfuscated = StringObfuscator.xorBytes(file.readBytes());
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(obfuscated));
             DataInputStream in = new DataInputStream(gzip)) {
            byte[] data;
            // readFrame returns an empty array at end of stream and also for a record whose length
            // prefix is 0, so either case ends the loop.
            while ((data = FrameReader.readFrame(in)).length != 0) {
                parseRecord(data, current);
            }
        }
    }

    @Override public E loadSync(AssetManager manager, String fileName, FileHandle file, StreamedRecordParameters<E> params) {
        E result = current;
        // Clearing the field means the loader no longer holds the registry once it has been handed
        // over.
        current = null;
        return result;
    }

    @Override public Array<AssetDescriptor> getDependencies(String s, FileHandle fileHandle, StreamedRecordParameters pStreamedRecordParameters) {
        return null;
    }

    StreamedRecordLoader(FileHandleResolver resolver) { super(resolver); }
    abstract void parseRecord(byte[] data, E instance) throws InvalidProtocolBufferException;
    abstract E createInstance();
    static class StreamedRecordParameters<P extends IdRegistry> extends AssetLoaderParameters<P>  { }
}
