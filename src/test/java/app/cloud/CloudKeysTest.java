/*
 * Checks the text form of cloud asset keys. Comma-separated index_mode entries parse in order into
 * TexturePairParameter cards, and formatting gives a lower-case key. A key with no underscore is
 * rejected. The local file path is built from an AssetSpec's type, parent and path.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import org.junit.Test;

import app.assets.TexturePairParameter;
import app.assets2.AssetSpec;
import app.geometry2.ThemeProto.Theme.Mode;

public class CloudKeysTest {

  @Test
  public void albumKeysParseIntoCardsInOrder() {
    // Mode names match whatever their case: both "nature" and "DARK" parse.
    Array<TexturePairParameter> parts = AlbumCodec.parse(new StringBuilder("12_nature,3_DARK"));
    assertEquals(2, parts.size);
    assertEquals(12, parts.get(0).getIndex());
    assertEquals(Mode.NATURE, parts.get(0).getKind());
    assertEquals(3, parts.get(1).getIndex());
    assertEquals(Mode.DARK, parts.get(1).getKind());
    // An empty builder gives an empty array, not an error.
    assertTrue(AlbumCodec.parse(new StringBuilder()).isEmpty());
    assertEquals("7_light", AssetKeys.format(7, Mode.LIGHT));
  }

  @Test(expected = RuntimeException.class)
  public void aKeyWithoutUnderscoreIsRejected() {
    AssetKeys.parseId(new StringBuilder("12"));
  }

  @Test
  public void localPathsCarryTheCloudMarkerBeforeTheExtension() {
    // The path is cloud_data, then the type in lower case, the parent and the spec path, with
    // ".cloud" put before the extension; images take ".png".
    assertEquals("cloud_data/image/card/nature.cloud.png",
        CloudPaths.pathFor(new AssetSpec().setType(AssetSpec.AssetType.IMAGE).setParent("card").setPath("nature")));
    // Composite keys keep their commas and underscores unchanged in the file name and take the
    // ".data" extension.
    assertEquals("cloud_data/composite/album/1_dark,2_dark.cloud.data",
        CloudPaths.pathFor(new AssetSpec().setType(AssetSpec.AssetType.COMPOSITE).setParent("album").setPath("1_dark,2_dark")));
    // Music paths end in "cloud.mp3", the suffix the cloud music loader is registered for.
    assertEquals("cloud_data/music/monster/42.cloud.mp3",
        CloudPaths.pathFor(new AssetSpec().setType(AssetSpec.AssetType.MUSIC).setParent("monster").setPath("42")));
  }
}
