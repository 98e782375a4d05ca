/*
 * Asks the player whether to leave a review and records when to ask again. buildContent shows
 * yes/no/skip buttons, or shows a please-wait label and registers the callback at once when the
 * review state is already waiting. requestReview registers a callback whose two outcomes are
 * posted to the render thread. They push the next prompt back by 7 or 90 days and return to
 * EntranceScreen. The page's close button is hidden, so only the choices or the callback lead away
 * from it.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.TimeUnit;

import app.review.ReviewState;

import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;

import app.assets.GameAssets;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelUtils;

import app.render.GearRenderContext;

public class ReviewScreen extends DialogPage {
    /**
     * 7 days is 604,800,000 ms and 90 days is 7,776,000,000 ms; each is added to the clock's
     * current time to set the next prompt.
     */
    static final long SHORT_DELAY_MILLIS = TimeUnit.DAYS.toMillis(7);
    static final long LONG_DELAY_MILLIS = TimeUnit.DAYS.toMillis(90);
    private final GameSettings session;
    private final ReviewState reviewState;
    /**
     * A clock can be supplied through the package-private constructor, so the stored timestamps
     * follow whatever time it reports.
     */
    private final Clock clock;

    public ReviewScreen(GameAssets assets, GearRenderContext textures, ScreenBuilder gameResources) {
        this(assets, textures, gameResources, new Clock());
    }

    ReviewScreen(GameAssets assets, GearRenderContext textures, ScreenBuilder gameResources, Clock clock) {
        super(assets, textures);
        session = gameResources.getSettings();
        reviewState = gameResources.getAnalytics().getReviewState();
        this.clock = clock;
    }

    private void addReviewButtons(Table contentCompact) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "Review");

        Label infoLabel = new Label(localizer.translate("clickToReview"), skin, "small");
        Actor yesButton = ButtonFactory.createBigButton(localizer.translate("yes"), skin);
        yesButton.setName("yesButton");
        Actor noButton = ButtonFactory.createBigSecondaryButton(localizer.translate("no"), skin);
        noButton.setName("noButton");
        Actor skipButton = ButtonFactory.createBigSecondaryButton(localizer.translate("skip"), skin);
        skipButton.setName("skipButton");

        contentCompact.add(LabelUtils.wrapCentered(infoLabel)).prefWidth(302f).row();
        contentCompact.add(yesButton).padTop(4f).row();
        contentCompact.add(noButton).padTop(4f).row();
        contentCompact.add(skipButton).padTop(4f).row();

        yesButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Yes only registers the callback; the screen stays until the review state calls
                // back.
                requestReview();
            }
        });
        noButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // No snoozes for the long period.
                snoozeForLong();
            }
        });
        skipButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Skip snoozes for the short period.
                snoozeForWeek();
            }
        });
    }

    private void addWaitingLabel(Table contentCompact) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "Review");
        Label orderLabel = new Label(localizer.translate("pleaseWait"), skin, "small");

        contentCompact.add(LabelUtils.wrapCentered(orderLabel)).prefWidth(302f).row();
    }

    private void snoozeForLong() {
        // For example, with the clock at 1,000 ms the next timestamp is 7,776,001,000.
        session.setNextRateUsTimestampMillis(clock.currentTimeMillis() + LONG_DELAY_MILLIS);
        setNextScreen(EntranceScreen.class);
    }

    private void snoozeForWeek() {
        session.setNextRateUsTimestampMillis(clock.currentTimeMillis() + SHORT_DELAY_MILLIS);
        setNextScreen(EntranceScreen.class);
    }

    @Override
    protected void buildContent(Table contentCompact) {
        if (reviewState.isWaiting()) {
            addWaitingLabel(contentCompact);
            requestReview();
        } else {
            addReviewButtons(contentCompact);
        }
        setCloseButtonVisible(false);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "Review").translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return EntranceScreen.class;
    }

    @Override
    Image getIcon() {
        return null;
    }

    private void requestReview() {
        // This only registers a callback. The screen then stays until the review state calls one
        // of its two methods.
        reviewState.setCallback(new ReviewState.Callback() {
            @Override
            public void onSnoozeWeek() {
                // Posted with Gdx.app.postRunnable, so the setting change and the screen switch
                // run on the render thread rather than on the caller's thread.
                Gdx.app.postRunnable(() -> snoozeWeek(ReviewScreen.this));
            }

            @Override
            public void onSnoozeLong() {
                Gdx.app.postRunnable(() -> snoozeLong(ReviewScreen.this));
            }

            private static void snoozeLong(ReviewScreen reviewScreen) {
                reviewScreen.snoozeForLong();
            }

            private static void snoozeWeek(ReviewScreen reviewScreen) {
                reviewScreen.snoozeForWeek();
            }
        });
    }
}
