/*
 * Builds a splash footer column with 4 units of space between two blocks. The first block is the
 * company logo above its name; the second is a "Powered by:" caption above the libGDX logo.
 * Textures are fetched from the assets by path, and the labels use the skin's "small" style.
 */
package app.hud;

import app.assets.GameAssets;
import app.ui.ActorColumn;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SplashFooter {
  public static Actor createSplash(GameAssets assets) {
    return new ActorColumn()
        .withSpace(4)
        .withActor(createCompanyLogo(assets))
        .withActor(createLibgdxLogo(assets));
  }

  private static Actor createCompanyLogo(GameAssets assets) {
    Image icon = new Image(assets.get("image/ui/company_logo.png", Texture.class));
    Label text = new Label("Example Studio", assets.show(), "small");
    Table content = new Table();
    // The logo sits above its caption here, while the libGDX block reverses the order, caption
    // first.
    content.add(icon).row();
    content.add(text);
    return content;
  }

  private static Actor createLibgdxLogo(GameAssets assets) {
    Image icon = new Image(assets.get("image/ui/libgdx_logo.png", Texture.class));
    Label text = new Label("Powered by:", assets.show(), "small");
    Table content = new Table();
    content.add(text).row();
    content.add(icon);
    return content;
  }
}
