/*
 * Shows the first queued notification as a typed headline, red for reports and yellow otherwise,
 * and lists its actions with icons once typing ends. refresh drives everything. It fades a dark
 * backdrop on every call, and rebuilds the text only when the head of the queue is a different
 * object. An empty queue maps to a shared empty notification, so the headline clears.
 */
package app.ui.overlay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TypingAdapter;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Language;
import app.game.NumberFormatter;
import app.hud.TouchableUtils;
import app.overlay.LocalizedLabel;
import app.overlay.Notification;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.AnimatedImage;
import app.ui.OutlinedTextStack;
import app.ui2.WindowManager;

public class AnnouncementPanel extends BasePanel {

    /**
     * Shared sentinel compared by reference in refresh and fadeContrast; an empty queue always
     * yields this same object.
     */
    private static final Notification EMPTY_ANNOUNCEMENT = new Notification("");

    private Notification currentAnnouncement;
    private OutlinedTextStack announcementLabel;
    private Table contrastTable;
    private Container<Actor> labelHolder;

    public AnnouncementPanel(
            GameRoom game,
            Stage stage,
            Stage overlayStage,
            GameAssets assets,
            Session services,
            GameSettings settings,
            WindowManager input) {
        super(game, stage, overlayStage, assets, services, settings, input);
    }

    /**
     * Icon source, in order: the part's own icon, then animated frames named by the part's text,
     * then a single skin region with that name.
     */
    private Actor createIcon(LocalizedLabel.Part part) {
        if (part.getIcon() != null) {
            return new Image(part.getIcon());
        }
        Skin skin = player.show();
        Array<TextureRegion> regions = skin.getRegions(part.getText());
        // Skin.getRegions returns null when no indexed frames exist under that name, so a static
        // image is used.
        if (regions == null) {
            return new Image(skin.getRegion(part.getText()));
        }
        return new AnimatedImage(regions);
    }

    /**
     * Each part gets its own cell capped at 34, and all cells are layered in one Stack.
     */
    private Stack buildIconStack(LocalizedLabel localized) {
        Stack icons = new Stack();
        for (LocalizedLabel.Part part : localized.getParts()) {
            Table iconTable = new Table();
            iconTable.add(createIcon(part)).maxSize(34);
            icons.add(iconTable);
        }
        return icons;
    }

    /**
     * Without a key, the name is shown as is; otherwise NumberFormatter combines the name with the
     * language's description for that key.
     */
    private String describeRequirement(LocalizedLabel action) {
        if (action.getKey() == null) {
            return action.getName();
        }
        Language language = world.getLanguage();
        return NumberFormatter.formatText(
                action.getName(), language.pickDescription(action.getKey()));
    }

    private Actor buildEntryTable() {
        Skin skin = player.show();
        Table entryTable = new Table();
        TouchableUtils.disable(entryTable);
        for (LocalizedLabel requirement : currentAnnouncement.getActions()) {
            entryTable.add(buildIconStack(requirement)).padRight(4);
            OutlinedTextStack msg =
                    new OutlinedTextStack(skin, "small", stage);
            msg.setName("lineLabel");
            // Textra tags make each line white and slide it in.
            String text = "{COLOR=#ffffffff}{SLIDE}" + describeRequirement(requirement);
            msg.setText(text);
            entryTable.add(msg).left().row();
        }
        // An empty growing row pushes the lines to the top of the holder, which is at least 136
        // tall.
        entryTable.add().growY().row();
        return entryTable;
    }

    /**
     * Returns only a color tag; refreshText appends the effect and text after it.
     */
    private String buildHeaderText() {
        if (currentAnnouncement.getCategory() == Notification.Category.REPORT) {
            return NumberFormatter.formatText("{COLOR=#%s}", ColorScheme.red.toString());
        } else {
            return NumberFormatter.formatText("{COLOR=#%s}", ColorScheme.yellow.toString());
        }
    }

    private String slideEffect() {
        if (currentAnnouncement.getCategory() == Notification.Category.REPORT) {
            // Reports appear with no typing effect; storyline stages fade in slowly, and all
            // others ease in slowly.
            return "";
        } else if (currentAnnouncement.getCategory() == Notification.Category.STORYLINE_STAGE) {
            return "{SLOW}{FADE}";
        } else {
            return "{SLOW}{EASE}";
        }
    }

    private void refreshText() {
        String rawText = currentAnnouncement.getText(world.getLanguage());
        String prefix = buildHeaderText();
        String effect = slideEffect();
        announcementLabel.setText(prefix + effect + rawText);
        // Empties the action list; the typing listener fills it again once the new headline
        // finishes.
        labelHolder.setActor(new Actor());
    }

    private void fadeContrast() {
        float delta = Gdx.graphics.getDeltaTime();
        // The backdrop fades in only for a real announcement while a window is open and contrast
        // is enabled; otherwise it fades out.
        boolean requested = currentAnnouncement != EMPTY_ANNOUNCEMENT && input.getCurrent() != null;
        float speed = requested && this.world.isAnnouncementsContrastEnabled() ? 1.0f : -1.0f;
        Color color = contrastTable.getColor();
        // Alpha moves 1 per second and is clamped to 0.35, so from 0 it reaches full strength
        // after 0.35 s; frame rate only changes the step size.
        color.a += speed * delta;
        color.a = MathUtils.clamp(color.a, 0.0f, 0.35f);
    }

    @Override
    protected Actor createContent() {
        announcementLabel = new OutlinedTextStack(player.show(), "default", stage);
        TouchableUtils.disable(announcementLabel);
        announcementLabel.setName("announcementLabel");
        labelHolder = new Container<>();
        labelHolder.fill();
        // Fires when the headline finishes typing, so the actions appear after the headline.
        announcementLabel.getMainLabel().setTypingListener(new TypingAdapter() {
            @Override
            public void end() {
                labelHolder.setActor(buildEntryTable());
            }
        });
        contrastTable = new Table(player.show());
        contrastTable.setName("contrastTable");
        // Starts fully transparent; fadeContrast raises alpha from here.
        contrastTable.setColor(0f, 0f, 0f, 0f);
        contrastTable.setBackground("shape");
        Table content = new Table();
        content.add(announcementLabel).row();
        content.add(labelHolder).padTop(4).minHeight(136);
        // The backdrop sits beneath the content in the stack.
        return new Stack(contrastTable, content);
    }

    public void refresh() {
        Array<Notification> queue = game.getNotifications();
        Notification incoming = queue.isEmpty() ? EMPTY_ANNOUNCEMENT : queue.first();
        // Fading runs before the identity check, so it advances on every call even when the text
        // is unchanged.
        fadeContrast();
        // Reference comparison: the same object is left alone, while a new but equal object still
        // triggers a rebuild.
        if (currentAnnouncement == incoming) {
            return;
        }
        currentAnnouncement = incoming;
        refreshText();
    }
}
