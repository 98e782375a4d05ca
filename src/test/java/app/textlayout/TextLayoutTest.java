/*
 * Checks LayoutCache and LayoutFactory on a headless libGDX application with a GL that does
 * nothing. The cache returns the same MarkupLayout for an equal font, text, tint, width and line
 * limit. It builds a new one when any of these differs or the font is rescaled, and it empties
 * itself once full. The factory wraps text to a width and cuts it to a line limit.
 */
package app.textlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextLayoutTest {

  @BeforeClass
  public static void startHeadless() {
    // Fonts load their page texture; a GL that does nothing is enough to build one.
    new HeadlessApplication(new ApplicationAdapter() {});
    // Every GL20 call returns 0, false, 0f or null according to its return type, so void and
    // object calls do nothing.
    Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
        (proxy, method, args) -> method.getReturnType() == int.class ? 0
            : method.getReturnType() == boolean.class ? false
            : method.getReturnType() == float.class ? 0f : null);
  }

  @Test
  public void layoutsAreSharedPerFontTextTintWidthAndLineLimit() {
    LayoutCache cache = new LayoutCache();
    Font font = new Font();
    MarkupLayout layout = cache.get(font, "hello", Color.WHITE, 128, 2);
    // A separate Color with the same value still hits, so the tint is matched by value, not by
    // identity.
    assertSame(layout, cache.get(font, "hello", new Color(Color.WHITE), 128, 2));
    assertNotSame(layout, cache.get(font, "hello", Color.RED, 128, 2));
    assertNotSame(layout, cache.get(font, "hello", Color.WHITE, 64, 2));
    assertNotSame(layout, cache.get(font, "hello", Color.WHITE, 128, 3));
    // A second Font with default settings counts as a different key.
    assertNotSame(layout, cache.get(new Font(), "hello", Color.WHITE, 128, 2));
  }

  @Test
  public void textWrapsAtTheWidthAndStopsAtTheLineLimit() {
    LayoutFactory factory = new LayoutFactory();
    Font font = new Font();
    String text = "one two three four five six seven eight";
    // Without a width, the whole text stays on one line.
    assertEquals(1, factory.layout(font, text).lines());
    assertTrue(factory.layoutWithWidth(font, text, 60).lines() > 2);
    Layout limited = factory.layoutWithLines(font, text, 60, 2);
    assertEquals(2, limited.lines());
    assertTrue(limited.toString().endsWith("..."));
  }

  @Test
  public void aRescaledFontGetsFreshLayouts() {
    LayoutCache cache = new LayoutCache();
    Font font = new Font();
    MarkupLayout layout = cache.get(font, "hello", Color.WHITE, 128, 2);
    // Scaling the same Font instance changes how a layout would look, so the cached one is not
    // reused.
    font.scale(2, 2);
    assertNotSame(layout, cache.get(font, "hello", Color.WHITE, 128, 2));
  }

  @Test
  public void theCacheIsDroppedWhenFull() {
    LayoutCache cache = new LayoutCache();
    Font font = new Font();
    MarkupLayout first = cache.get(font, "0", Color.WHITE, 0, 1);
    // Together with "0", this loop fills 4999 keys, and the first entry is still kept.
    for (int i = 1; i < 4999; i++) {
      cache.get(font, Integer.toString(i), Color.WHITE, 0, 1);
    }
    assertSame(first, cache.get(font, "0", Color.WHITE, 0, 1));
    // The 5000th distinct key drops everything, so "0" is then built anew rather than only the
    // oldest entry being evicted.
    cache.get(font, "4999", Color.WHITE, 0, 1);
    assertNotSame(first, cache.get(font, "0", Color.WHITE, 0, 1));
  }
}
