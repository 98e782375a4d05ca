package app.ui.minimap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.DeviceCode;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.QuestProgressMatcher;
import app.geometry.NavProto.Position;
import app.hud2.ItemFilters;
import app.map.MapProto;
import quest.QuestProto.Quest.StateDescription;
import app.proto.QuestProto.Quest.QuestStatus;
import app.services.Session;
import app.services.StyleSet;
import app.state2.GameRoom;
import app.text.DataHandler.Quest.GuidingArrow;
import app.text.DataHandler.Quest.Step;
import app.text.SampleProto.Sample;
import app.ui.AnimatedImage;
import app.ui.details.DescriptionPanel;
import app.ui.details.ListenerFactory;
import app.ui.details.StorylineDetailsPanel;
import game.tile.proto.MapHintProto;
import game.tile.proto.MapHintProto.Hint;
import game.tile.proto.MapHintProto.Hint.IconType;
import game.tile.proto.MapHintProto.PositionHint;
import game.tile.proto.MapHintProto.PositionTextList;

import java.util.Random;

/**
 * A minimap that fills its view with actors for what lies on the current level near the viewed
 * point: labels from the room's map sounds, icons from the room's chunk objects and from each
 * quest's matched step hints, and one guiding arrow. Every pan, home, offset, zoom, scale or size
 * change calls rebuild, which clears the children and places them again through positionActor.
 * Icons and arrows are cached per key, while labels are made anew. Drawing adds a hero marker and
 * a fading red flash over the crosshair.
 */
public class MinimapPanel extends MapView {

    private final GameRoom state;
    private final Session services;
    private final GameAssets game;
    private final GameSettings textSource;
    private final Clock pathing;
    private final Random random;
    private final Rectangle bounds;
    private final Rectangle tmpRect;
    /**
     * Holds one icon per hint across rebuilds, so each icon gets its tooltip listener only once;
     * entries are never removed.
     */
    private final ObjectMap<MapHintProto.PositionHint, Image> unitImages;
    /**
     * A scratch list that rebuild reuses to sort icons before adding them.
     */
    private final Array<Image> visibleImages;
    private final ObjectMap<GuidingArrow, AnimatedImage> guideArrows;
    /**
     * Flash strength, set by flash and reduced in act; a value of 0 skips drawFlash.
     */
    private float flashAlpha;

    public MinimapPanel(
            GameAssets game,
            GameRoom state,
            Session services,
            GameSettings textSource,
            int size) {

        super(game.show().getPatch("minimap_frame"),
                game.show().getRegion("shape"),
                size);

        this.game = game;
        this.state = state;
        this.services = services;
        this.textSource = textSource;
        this.pathing = new Clock();
        this.random = new Random();
        // The local rectangle an actor must lie fully inside to be added; setViewSize keeps it in
        // step with the size.
        this.bounds = new Rectangle(0, 0, size, size);
        this.tmpRect = new Rectangle();
        this.unitImages = new ObjectMap<>();
        this.visibleImages = new Array<>();
        this.guideArrows = new ObjectMap<>();
    }

    private void addUnitIcon(PositionHint position, Array<Image> temp) {
        // Visibility is checked from the hint position first, so no icon is built for hints that
        // are off this level or out of view.
        if (isVisibleAt(position.getPosition())) {
            Image image = placeUnitImage(position);
            if (isInBounds(image)) {
                // Icons are collected rather than added, so rebuild can sort them by texture
                // first.
                temp.add(image);
            }
        }
    }

    private void addLabels(PositionTextList positions) {
        for (int i = 0; i < positions.getItemsCount(); i++) {
            Position pos = positions.getItems(i);
            if (isVisibleAt(pos)) {
                // Every position in the list gets a new Label carrying the same text.
                Label next = createLabel(pos, positions.getText());
                if (isInBounds(next))
                    addActor(next);
            }
        }
    }

    private void positionActor(Actor actor, Position target) {
        Position home = getHome();
        Position offset = getOffset();

        // For example, size 100 at scale 2 gives radius 25, and a target equal to home plus offset
        // lands at x 50 minus half the actor's width.
        int virtualRadius = (int)(getSize() / 2f / scale);

        int originX = (target.getXCoord() - offset.getXCoord() - home.getXCoord() + virtualRadius) * scale - (int) actor.getWidth() / 2;
        int originY = (target.getYCoord() - offset.getYCoord() - home.getYCoord() + virtualRadius) * scale + (int) actor.getHeight() / 2;

        actor.setX(originX);
        // Flipped against the view height, so a larger map y places the actor lower.
        actor.setY(getHeight() - originY);

        // Actors over the crosshair point fade to 0.3 while the crosshair shows, and on cached
        // actors that alpha stays until they are positioned again.
        actor.getColor().a = (!isHidden() && isInView(actor)) ? 0.3f : 1.0f;
    }

    private boolean isInView(Actor actor) {
        Position offset = getOffset();

        tmpRect.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        int center = getSize() / 2;
        return tmpRect.contains(center - offset.getXCoord() * scale,
                center + offset.getYCoord() * scale);
    }

    private int compareTextures(Image left, Image right) {
        int x = ((TextureRegionDrawable)left.getDrawable()).getRegion().getTexture().hashCode();
        int y = ((TextureRegionDrawable)right.getDrawable()).getRegion().getTexture().hashCode();
        // Orders by texture hash so icons that share a texture sit next to each other, which lets
        // the batch draw them without switching textures.
        return x - y;
    }

    private AnimatedImage getGuideArrow(GuidingArrow condition, Step quest) {
        // Cached per condition, so the tooltip keeps returning the step that was given when the
        // arrow was first made.
        AnimatedImage arrow = guideArrows.get(condition);
        if (arrow != null)
            return arrow;

        arrow = new AnimatedImage(game.show().getRegions("icon_guiding_arrows"));
        arrow.addListener(ListenerFactory.createTapTooltip(
                new StorylineDetailsPanel(state, game, services, textSource, () -> quest)));

        guideArrows.put(condition, arrow);
        return arrow;
    }

    private Image getUnitImage(PositionHint position) {
        // Relies on the proto message's value equality, so equal hints from different sources
        // share one image.
        Image image = unitImages.get(position);
        if (image != null)
            return image;

        Hint hint = position.getHint();
        image = createIcon(hint.getSequence(), hint.getIconType());
        image.addListener(ListenerFactory.createTapTooltip(
                new DescriptionPanel(state, game, services, textSource, () -> hint)));

        unitImages.put(position, image);
        return image;
    }

    private void drawFlash(Batch batch, float parentAlpha, float originX, float originY) {
        if (flashAlpha == 0)
            return;

        Position offset = getOffset();

        float hero1Position1 = getSize() / 2f;
        float centerX = originX + hero1Position1 - offset.getXCoord() * scale;
        float centerY = originY + hero1Position1 + offset.getYCoord() * scale;

        int code = DeviceCode.getPlatformCode();
        // The square's half-size in pixels is the platform code times scale, and its alpha is
        // parentAlpha times flashAlpha.
        int size = code * scale;
        setColorAlpha(Color.RED, parentAlpha * flashAlpha, batch);
        batch.draw(getRegion2(), centerX - size, centerY - size, size * 2, size * 2);
    }

    private void drawCenterMarker(Batch batch, float parentAlpha, float originX, float originY) {
        if (state.getPlayer() == null) {
            return;
        }
        Position heroPos = state.getPlayer().getPosition();

        Position offset = getOffset();
        int scale = this.scale;
        int size = getSize();

        // Applies the crosshair's view test, measured from the hero's position instead of home.
        int sizeScaled = size / 2 / scale;
        int xDelta = offset.getXCoord() + getHome().getXCoord() - heroPos.getXCoord();
        int yDelta = offset.getYCoord() + getHome().getYCoord() - heroPos.getYCoord();

        if (Math.abs(xDelta) >= sizeScaled || Math.abs(yDelta) >= sizeScaled)
            return;

        float sizeHalf = size / 2f;
        // The delta is view minus hero, hence the reversed signs: a hero one tile right of the
        // viewed point gives xDelta -1 and is drawn scale pixels right of center.
        float centerX = originX + sizeHalf - xDelta * scale;
        float centerY = originY + sizeHalf + yDelta * scale;

        // White under black is the reverse of the crosshair, so the two marks can be told apart.
        setColorAlpha(Color.WHITE, parentAlpha, batch);
        batch.draw(getRegion2(), centerX - 2.5f, centerY - 2.5f, 5f, 5f);

        setColorAlpha(Color.BLACK, parentAlpha, batch);
        batch.draw(getRegion2(), centerX - 1.5f, centerY - 1.5f, 3f, 3f);
    }

    private Image createIcon(int custom, IconType iconType) {
        StyleSet styleSet = services.getStyles();
        // Monster icons take regions from a style chosen by whether the shop registry entry has
        // bestiary info, and other types use the overlay region for the same number.
        switch (iconType) {
            case MONSTER:
                return FrameUtils.buildImage(styleSet.selectStyle(
                        services.getServices().getShopRegistry().get(custom).hasBestiaryInfo()).getRegions(custom));
            default: return new Image(styleSet.getOverlay().getRegion(custom));
        }
    }

    private Image placeUnitImage(PositionHint position) {
        Image image = getUnitImage(position);
        positionActor(image, position.getPosition());
        return image;
    }

    private Label createLabel(Position position, Sample label) {
        String text = textSource.getLanguage().pickDescription(label);
        Label placed = new Label(text, game.show(), "small");
        positionActor(placed, position);
        return placed;
    }

    private boolean isInBounds(Actor actor) {
        tmpRect.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        // Requires full containment, so an actor that lies partly outside the view is dropped.
        return bounds.contains(tmpRect);
    }

    private boolean isVisibleAt(Position position) {
        Position baseTileCoords = getHome();
        Position virtualOffset = getOffset();

        // Equivalent to testing the position against home plus offset, inclusive within
        // size/2/scale tiles on each axis; size 100 at scale 2 allows ±25.
        int x = position.getXCoord() - virtualOffset.getXCoord();
        int y = position.getYCoord() - virtualOffset.getYCoord();
        return position.getZCoord() == getLevel()
                && isNearCenter(x, baseTileCoords.getXCoord())
                && isNearCenter(y, baseTileCoords.getYCoord());
    }

    private void updateGuide() {
        Step step = ItemFilters.findIncomplete(
                services.getServices().getWeatherRegistry().get(1), state);

        // A missing incomplete step, a missing met entry or an off-view target each end the update
        // without an arrow.
        if (step == null)
            return;

        GuidingArrow condition = ItemFilters.findMetEntry(step, state, pathing, random);

        if (condition == null)
            return;

        Position target = condition.getPosition();
        if (!isVisibleAt(target))
            return;

        AnimatedImage arrow = getGuideArrow(condition, step);
        positionActor(arrow, target);
        if (isInBounds(arrow)) {
            addActor(arrow);
        }
    }

    private void rebuild() {
        // Removes every child, and cached icons and arrows are attached again below if they are
        // still visible.
        clearChildren();

        // Labels go in first, then the sorted icons, then the arrow, so later ones draw on top.
        MapProto.Map items = services.getServices().getAudioRegistry().get(state.getRoomId());
        for (int i = 0; i < items.getSoundsCount(); i++) {
            addLabels(items.getSounds(i));
        }

        visibleImages.clear();
        for (PositionHint item : services.getLoader().getChunkCaches().get(state.getRoomId()).getObjects()) {
            addUnitIcon(item, visibleImages);
        }

        // Each quest's current status selects one step, and that step's minimap hints join the
        // chunk icons before sorting.
        for (IntMap.Entry<QuestStatus> quest : state.getQuestStatuses().entries()) {
            StateDescription reward = QuestProgressMatcher.findMatchingStep(
                    services.getServices().getScoreRegistry().get(quest.key), quest.value);

            for (int i = 0; i < reward.getMinimapHintCount(); i++) {
                addUnitIcon(reward.getMinimapHint(i), visibleImages);
            }
        }

        visibleImages.sort(this::compareTextures);
        for (Image image : visibleImages) {
            addActor(image);
        }

        updateGuide();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Decays by one unit per second, so a flash of 0.5 fades out in half a second.
        flashAlpha = Math.max(0, flashAlpha - delta);
    }

    @Override
    protected void drawCrosshair(Batch batch, float parentAlpha, float originX, float originY) {
        // Runs only while the crosshair is not hidden, because MapView.draw gates it; the marker
        // and flash draw after the crosshair and do not depend on the base method's early return.
        super.drawCrosshair(batch, parentAlpha, originX, originY);
        drawCenterMarker(batch, parentAlpha, originX, originY);
        drawFlash(batch, parentAlpha, originX, originY);
    }

    @Override
    public void pan(int xDelta, int yDelta) {
        super.pan(xDelta, yDelta);
        // Each view setter rebuilds after the base update, so the actors are placed using the new
        // state.
        rebuild();
    }

    @Override
    public void setHome(Position pos) {
        super.setHome(pos);
        rebuild();
    }

    @Override
    public void setOffset(Position localOffset) {
        super.setOffset(localOffset);
        rebuild();
    }

    @Override
    public void setOffsetZoom(int layer) {
        super.setOffsetZoom(layer);
        rebuild();
    }

    @Override
    public void setScale(int scale) {
        super.setScale(scale);
        rebuild();
    }

    @Override
    public void setViewSize(int value) {
        super.setViewSize(value);
        // The bounds must match the new size before rebuild tests containment against them.
        bounds.set(0, 0, value, value);
        rebuild();
    }

    private boolean isNearCenter(int target, int coord) {
        int min = coord - getSize() / 2 / scale;
        int max = coord + getSize() / 2 / scale;
        return target >= min && target <= max;
    }

    public void refresh() {
        rebuild();
    }

    public void flash() {
        // Sets the strength rather than adding to it, so repeated calls restart the fade at 0.5.
        flashAlpha = 0.5f;
    }
}
