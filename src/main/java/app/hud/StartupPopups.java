/*
 * Decides which dialog to show on the stage at startup and builds it from localized text and the
 * shared skin. showNextPopup checks the account state in a fixed priority order, and each of the
 * first five checks shows one dialog and returns, so at most one of those appears per call. Only
 * when none of them applies can it show the one-time password reminder and then the announcements
 * dialog in the same call. Buttons hide the dialog, open a link, or hand a screen class to the
 * SceneNavigator. Some steps write back into GameSettings, so a later call can show something
 * different.
 */
package app.hud;

import static app.game.ColorScheme.tintRed;
import static app.game.ColorScheme.tintYellow;
import static app.ui.ButtonFactory.createBigButton;
import static app.ui.ButtonFactory.createBigSecondaryButton;
import static app.ui.LabelUtils.wrapCentered;

import app.analytics.AnalyticsSink;
import app.assets.GameAssets;
import app.game.Clock;
import app.game.EnumLocalizer;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.Roles;
import app.game.TimeFormatter;
import app.game.UrlOpener;
import app.network.LoginConnection;
import app.proto.ReferralProto;
import app.screens.BaseScreen;
import app.screens.DeleteAccountScreen;
import app.screens.OneTimePasswordPage;
import app.screens.PaymentsScreen;
import app.services.Session;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.DialogWindow;
import app.ui.FocusScrollPane;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows the first startup dialog that applies (scheduled for deletion, pending payment, patch mismatch, rules
 * warning, warning reason) and stops there. Otherwise shows the one-time password warning if it applies, followed
 * by the announcements that have been counted at most three times.
 */
public class StartupPopups {
    public void showNextPopup() {
        // A nonzero time is a deletion deadline compared against currentTimeMillis, and it
        // outranks every other dialog. Each early return below keeps later checks from running, so
        // reordering these blocks changes which single dialog wins.
        if (player.getTime() != 0) {
            showScheduledForDeletion();
            return;
        }
        if (gameState.isPendingPayment()) {
            showPendingPayment();
            return;
        }
        if (serverStatus.getManager().hasPendingResult()) {
            showPatchMismatch();
            return;
        }
        // showRulesWarning records the current time, so a later call within 30 days skips this
        // branch and reaches the checks below.
        if (shouldShowRulesWarning()) {
            showRulesWarning();
            return;
        }
        // A non-null slot is what showWarningReason reads for its reason and text.
        if (player.getSlot() != null) {
            showWarningReason();
            return;
        }
        // Unlike the checks above, this one does not return, so the announcements dialog can open
        // in the same call right after the one-time password warning.
        if (shouldShowSetUpWarning()) {
            showOneTimePasswordWarning();
        }

        // Collecting has a side effect: every announcement's view count goes up here, even when
        // the resulting list is empty.
        var announcements = collectAnnouncements();

        if (!announcements.isEmpty()) {
            showAnnouncements(announcements);
        }
    }

    /**
     * Receives the screen classes chosen by the payments, undelete and set-up buttons.
     */
    private final SceneNavigator navigator;
    private final GameAssets assets;
    private final UnitState player;
    private final LoginConnection serverStatus;
    private final GameSettings gameState;
    private final Stage stage;
    private final Session session;
    private final AnalyticsSink analytics;
    /**
     * Drives the rules cooldown, the deletion countdown, the announcement panel and the stored
     * warning stamps.
     */
    private final Clock clock;

    public StartupPopups(SceneNavigator navigator,
                         GameAssets assets,
                         UnitState player,
                         LoginConnection serverStatus,
                         GameSettings gameState,
                         Stage stage,
                         Session session,
                         AnalyticsSink analytics) {
        // The public constructor supplies a fresh Clock. The package-private one below accepts any
        // Clock, so time-dependent behaviour can be fixed from within the package.
        this(navigator, assets, player, serverStatus, gameState, stage, session, analytics, new Clock());
    }

    StartupPopups(SceneNavigator navigator,
                  GameAssets assets,
                  UnitState player,
                  LoginConnection serverStatus,
                  GameSettings gameState,
                  Stage stage,
                  Session session,
                  AnalyticsSink analytics,
                  Clock clock) {
        this.navigator = navigator;
        this.assets = assets;
        this.player = player;
        this.serverStatus = serverStatus;
        this.gameState = gameState;
        this.stage = stage;
        this.session = session;
        this.analytics = analytics;
        this.clock = clock;
    }

    /**
     * Returns true when any of the player's characters has reached the level through the
     * experience table. With no characters it returns false, so the rules warning never shows for
     * an empty list.
     */
    private boolean hasLevelAtLeast(int level) {
        for (var entry : player.getItems()) {
            if (ExperienceTable.levelFor(entry.getExperience()) >= level) return true;
        }
        return false;
    }

    /**
     * Applies only to accounts at volunteer role or above whose active flag is still false.
     */
    private boolean shouldShowSetUpWarning() {
        return Roles.isVolunteerOrAbove(player.getStats()) && !player.isActive();
    }

    /**
     * Thirty days is 2,592,000,000 ms.
     */
    private static final long COOLDOWN_MILLIS = TimeUnit.DAYS.toMillis(30);

    private boolean shouldShowRulesWarning() {
        var lastShownInMillis = gameState.getLastRulesWarningShownMillis();
        // The comparison is strictly greater than the cooldown, so a stamp exactly 30 days old
        // does not yet qualify. A stored stamp of 0 makes the difference the full current time,
        // which passes.
        return hasLevelAtLeast(10) && clock.currentTimeMillis() - lastShownInMillis > COOLDOWN_MILLIS;
    }

    /**
     * Builds a scrollable list of the given announcements, sized 604 by 300, with a close button.
     * It shows the list, then reports one announcement_shown event per call, however many entries
     * the list holds.
     */
    private void showAnnouncements(List<ReferralProto.Content> announcements) {
        var skin = assets.show();
        var localizer = new Localizer(assets, "Announcements");
        final var dialog = new DialogWindow(localizer.translate("title"), skin);
        var table = dialog.getContentTable();

        // The session's overlay and the link callback go to the panel builder, which lays out
        // entries for the player's language using the clock.
        var clientServices = session.getStyles().getOverlay();
        var linkAction = createLinkListener();
        var announcementsTable = AnnouncementsPanel.buildAnnouncementsTable(announcements, gameState.getLanguage(), clock, assets, clientServices, linkAction);
        var scrollPane = new FocusScrollPane(announcementsTable, skin);

        var closeButton = createBigButton(localizer.translate("close"), skin);
        closeButton.setName("announcementsCloseButton");
        table.add(scrollPane).prefWidth(604).prefHeight(300).row();
        table.add(closeButton).padTop(4);

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        dialog.show(stage);

        analytics.sendEvent("announcement_shown", new ObjectMap<>());
    }

    /**
     * The method reference adapts onAnnouncementLinkClicked to the panel's LinkAction, so a link
     * click only reports an analytics event from here.
     */
    private AnnouncementsPanel.LinkAction createLinkListener() {
        return this::onAnnouncementLinkClicked;
    }

    private void onAnnouncementLinkClicked() {
        analytics.sendEvent("announcement_link_clicked", new ObjectMap<>());
    }

    /**
     * This also stamps the rules-warning time, so showing this reminder postpones the rules
     * warning by the same 30-day cooldown.
     */
    private void showOneTimePasswordWarning() {
        gameState.setLastRulesWarningShownMillis(clock.currentTimeMillis());
        var skin = assets.show();
        var localizer = new Localizer(assets, "OneTimePasswordWarning");

        var dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("oneTimePasswordWarningDialog");
        var table = dialog.getContentTable();
        var label = tintYellow(wrapCentered(new Label(localizer.translate("label"), skin, "small")));

        var setUpButton = createBigButton(localizer.translate("setUp"), skin);
        setUpButton.setName("setUpButton");
        var closeButton = createBigSecondaryButton(localizer.translate("close"), skin);
        closeButton.setName("oneTimePasswordWarningCloseButton");
        table.add(label).prefWidth(302).row();
        table.add(setUpButton).padTop(4).row();
        table.add(closeButton).padTop(4);

        setUpButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // This listener only navigates; unlike the close button, it does not hide the
                // dialog.
                navigator.navigate(OneTimePasswordPage.class);
            }
        });

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    /**
     * Shows a red mismatch message and an update hint with one close button. Nothing is recorded
     * here, so it appears again on each call while the pending result remains.
     */
    private void showPatchMismatch() {
        var skin = assets.show();
        var localizer = new Localizer(assets, "PatchMismatch");

        var dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("mismatchDialog");
        var table = dialog.getContentTable();
        var patchLabel = tintRed(wrapCentered(new Label(localizer.translate("patchMismatch"), skin, "small")));
        var updateLabel = wrapCentered(new Label(localizer.translate("update"), skin, "small"));
        var closeButton = createBigButton(localizer.translate("close"), skin);
        closeButton.setName("mismatchCloseButton");
        table.add(patchLabel).prefWidth(302).row();
        table.add(updateLabel).prefWidth(302).row();
        table.add(closeButton).padTop(4);

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    /**
     * The pending flag is not cleared here, so this dialog comes back on each call while the
     * setting stays true.
     */
    private void showPendingPayment() {
        var skin = assets.show();
        var localizer = new Localizer(assets, "PendingPayment");

        var dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("pendingPaymentDialog");
        var table = dialog.getContentTable();
        var paymentLabel = wrapCentered(new Label(localizer.translate("pending"), skin, "small"));
        var paymentsButton = createBigButton(localizer.translate("payments"), skin);
        paymentsButton.setName("paymentsButton");
        var closeButton = createBigSecondaryButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        table.add(paymentLabel).prefWidth(302).row();
        table.add(paymentsButton).padTop(4).row();
        table.add(closeButton).padTop(4);

        paymentsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                navigator.navigate(PaymentsScreen.class);
            }
        });

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    private void showRulesWarning() {
        // The stamp is taken before the dialog is built, so the cooldown counts from when it is
        // shown, not from when it is closed.
        gameState.setLastRulesWarningShownMillis(clock.currentTimeMillis());
        var skin = assets.show();
        var localizer = new Localizer(assets, "RulesWarning");

        var dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("rulesWarningDialog");
        var table = dialog.getContentTable();
        var label = tintYellow(wrapCentered(new Label(localizer.translate("label"), skin, "small")));

        var rulesButton = createBigButton(localizer.translate("rules"), skin);
        rulesButton.setName("rulesButton");
        var closeButton = createBigSecondaryButton(localizer.translate("close"), skin);
        closeButton.setName("rulesWarningCloseButton");

        table.add(label).prefWidth(302).row();
        table.add(rulesButton).padTop(4).row();
        table.add(closeButton).padTop(4);

        rulesButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Opens the terms page externally and leaves the dialog open.
                UrlOpener.open("https://www.game.example/contact-about#terms");
            }
        });

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    private void showScheduledForDeletion() {
        var skin = assets.show();
        var localizer = new Localizer(assets, "ScheduledForDeletion");

        var dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("scheduledForDeletionDialog");
        var scheduledForDeletionTable = dialog.getContentTable();
        // Gives the remaining time until the deadline. For example, a deadline 90,000 ms ahead
        // becomes 90 seconds for the formatter. A deadline already passed gives a negative count,
        // which is passed on unchanged.
        var deletionDuration = player.getTime() - clock.currentTimeMillis();
        var deletionDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(deletionDuration);
        var formattedDuration = TimeFormatter.formatDuration(deletionDurationSeconds, assets);
        // The localized deletion template receives the formatted duration as its argument.
        var scheduledForDeletionMessage = NumberFormatter.formatText(localizer.translate("deletion"), formattedDuration);
        var label = wrapCentered(new Label(scheduledForDeletionMessage, skin, "small"));

        var undeleteButton = createBigButton(localizer.translate("undelete"), skin);
        undeleteButton.setName("undeleteButton");
        var closeButton = createBigSecondaryButton(localizer.translate("close"), skin);
        closeButton.setName("closeButton");
        scheduledForDeletionTable.add(label).prefWidth(302).row();
        scheduledForDeletionTable.add(undeleteButton).padTop(4).row();
        scheduledForDeletionTable.add(closeButton).padTop(4);

        undeleteButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Navigating to the delete-account screen is the route offered for undoing the
                // deletion. The dialog itself stays unhidden.
                navigator.navigate(DeleteAccountScreen.class);
            }
        });

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    private void showWarningReason() {
        var skin = assets.show();
        var localizer = new Localizer(assets, "WarningReason");
        var localizedEnum = new EnumLocalizer(assets, "ModerationEntry");

        var dialog = new DialogWindow(localizer.translate("title"), skin);
        var table = dialog.getContentTable();
        var position = player.getSlot();
        // The reason enum is localized through the ModerationEntry names and placed into the label
        // template.
        var warningReason = NumberFormatter.formatText(localizer.translate("label"), localizedEnum.localizedEnumName(position.getReason()));
        // The comments part is appended, after a space, only when the slot's text is non-empty.
        if (!position.getText().isEmpty())
            warningReason += " " + NumberFormatter.formatText(localizer.translate("comments"), position.getText());
        var label = wrapCentered(new Label(warningReason, skin, "small"));
        label.setName("warningReasonLabel");
        var closeButton = createBigButton(localizer.translate("close"), skin);
        closeButton.setName("warningReasonCloseButton");
        table.add(label).prefWidth(302).row();
        table.add(closeButton).padTop(4);

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    /**
     * Each announcement's stored count is incremented before the test, so it is included on the
     * first three calls that see it and dropped from the fourth on. For example, a stored 2
     * becomes 3 and is shown, while a stored 3 becomes 4 and is not.
     */
    private List<ReferralProto.Content> collectAnnouncements() {
        List<ReferralProto.Content> announcements = new ArrayList<>();

        for (var announcement : player.getEffects()) {
            var viewCount = gameState.getAnnouncementViewCount(announcement);
            viewCount++;
            gameState.setAnnouncementViewCount(announcement, viewCount);
            if (viewCount <= 3) announcements.add(announcement);
        }

        return announcements;
    }

    /**
     * Lets the dialog buttons ask for a screen change by class without knowing how screens are
     * switched.
     */
    public interface SceneNavigator {
        void navigate(Class<? extends BaseScreen> screenClass);
    }
}
