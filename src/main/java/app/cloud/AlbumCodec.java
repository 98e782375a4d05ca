/*
 * Converts between a comma-separated list of id_kind keys and album part lists: parse turns each
 * key into a TexturePairParameter through AssetKeys, and serialize writes each item's energy and
 * slot back in that same form.
 */
package app.cloud;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.TexturePairParameter;
import app.proto2.ItemProto;

public class AlbumCodec {
    
    public static Array<TexturePairParameter> parse(StringBuilder input) {
        // Empty input gives an empty list, because splitting an empty string would still yield one
        // empty token that AssetKeys cannot parse.
        if (input.isEmpty()) return Array.with();
        
        Array<TexturePairParameter> parts = new Array<>();
        String[] tokens = input.toString().split(",");
        
        for (String token : tokens) {
            StringBuilder value = new StringBuilder(token);
            parts.add(new TexturePairParameter()
                    .setIndex(AssetKeys.parseId(value))
                    .setKind(AssetKeys.parseType(value))
            );
        }
        
        return parts;
    }
    
    public static String serialize(Array<ItemProto.ItemMessage> refs) {
        StringBuilder sb = new StringBuilder();
        for (ItemProto.ItemMessage ref : refs) {
            if (!sb.isEmpty()) {
                sb.append(",");
            }
            sb.append(AssetKeys.format(ref.getEnergy(), ref.getSlot()));
        }
        
        return sb.toString();
    }
}
