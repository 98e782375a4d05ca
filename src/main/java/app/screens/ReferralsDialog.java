/*
 * Shows the player's referral code and their referrals, and lets them claim or remove a referral
 * through server requests. buildContent shows a wait text and calls fetchReferrals, and
 * onReferralsResponse then fills the inherited dialog through showReferrals. showReferrals keeps
 * the records in referrals so that list indexes and record indexes match. Claim and remove each
 * ask for confirmation, then send the referral id with the player's profile encrypted by the
 * connection's secure channel. They also register a reply filter and open dialog16 as a wait
 * dialog, whose content the reply handlers replace.
 */
package app.screens;

import app.network.LoginConnector;
import app.session.UnitStateList;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import java.util.ArrayList;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.ExpiryRules;
import app.game.ItemSearch;
import app.game.NumberFormatter;
import app.game.Localizer;
import app.hud.StateWatcher;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.ReferralProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.session.XpTracker;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.CopyableTable;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui.details.ListenerFactory;
import app.ui.details.ReferralDetailsPanel;

@SuppressWarnings("WeakerAccess")
public class ReferralsDialog extends ServerActionScreen {
    private final LoginConnection connection;
    private final UnitState player;

    /**
     * Wait and result dialog for claim and delete requests, separate from the inherited dialog
     * that holds the referral list.
     */
    private DialogWindow dialog16;
    private List<String> referralList;
    /**
     * Records in the order the list shows them; list indexes are used directly as indexes into
     * this list.
     */
    private java.util.List<ReferralProto.Referral> referrals;
    private FeedbackTextButton claimButton;
    private FeedbackTextButton removeButton;

    /**
     * Clock passed to ExpiryRules.expiryTime when rewardCoins updates the limit.
     */
    private final Clock cache;

    public ReferralsDialog(final GameAssets assets, final GearRenderContext context, final ScreenBuilder builder) {
        super(assets, context, builder);

        final LoginConnector networkBridge = builder.getNetwork();
        connection = networkBridge.getConnection();
        final UnitStateList platformBridge = builder.getPlatform();
        player = platformBridge.getValue();
        cache = new Clock();
    }

    private void claimReferral() {
        // Relies on a selection. claimButton starts disabled, and updateButtons enables it only
        // when an entry is selected.
        final ReferralProto.Referral referral = referrals.get(referralList.getSelectedIndex());

        byte[] key = connection.getManager().getSecureChannel().encrypt(player.getProfile().toByteArray());
        ConfigProto.ReportItem reportItem = ConfigProto.ReportItem.newBuilder()
                .setPayload(ByteString.copyFrom(key))
                .setReferralId(referral.getReferralId())
                .build();

        ConfigProto.Envelope message = ConfigProto.Envelope.newBuilder()
                .setReportItem(reportItem)
                .build();

        connection.send(message);
        // The filter registered right after sending routes the CLAIM_REFERRAL reply to
        // onClaimResponse.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.CLAIM_REFERRAL) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                onClaimResponse(message.getClaimReferral());
            }
        });
        showWaitDialog();
    }

    /**
     * Sends only the encrypted profile as credentials, and the GET_REFERRALS reply goes to
     * onReferralsResponse. No wait dialog is opened here, since buildContent already shows a wait
     * text.
     */
    private void fetchReferrals() {
        byte[] key = connection.getManager().getSecureChannel().encrypt(player.getProfile().toByteArray());
        ConfigProto.Credentials credentials = ConfigProto.Credentials.newBuilder()
                .setPayload(ByteString.copyFrom(key))
                .build();

        ConfigProto.Envelope message = ConfigProto.Envelope.newBuilder()
                .setCredentials(credentials)
                .build();

        connection.send(message);
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.GET_REFERRALS) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                onReferralsResponse(message.getGetReferrals());
            }
        });
    }

    /**
     * Returns null when nothing is selected (index -1); the details panel reads the selection
     * through this method.
     */
    private ReferralProto.Referral getSelectedReferral() {
        int index = referralList.getSelectedIndex();

        return (index == -1) ? null : referrals.get(index);
    }

    /**
     * Out of sync gets its own dialog, and any other non-success status shows the generic error.
     * Success first applies the reward locally, then shows the success text.
     */
    private void onClaimResponse(final ConfigProto.ReportOptions response) {
        if (response.getStatus() == ConfigProto.ReportOptions.Status2.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else if (response.getStatus() != ConfigProto.ReportOptions.Status2.SUCCESSFUL) {
            showResultDialogUnknownError();
        } else {
            rewardCoins();

            Localizer bundle = new Localizer(assets, "ReferralsDialog");
            Skin skin = assets.show();
            Label infoLabel = new Label(bundle.translate("success"), skin, "small");

            showResultDialog(infoLabel);
        }
    }

    private void onDeleteResponse(final ConfigProto.StatusResponse2 response) {
        if (response.getStatus() == ConfigProto.StatusResponse2.Status2.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else if (response.getStatus() != ConfigProto.StatusResponse2.Status2.SUCCESSFUL) {
            showResultDialogUnknownError();
        } else {
            // After a successful removal the screen moves to ReferralsDialog again instead of
            // editing the list in place.
            setNextScreen(ReferralsDialog.class);
        }
    }

    private void onReferralsResponse(final ConfigProto.SyncResponse response) {
        if (response.getStatus() == ConfigProto.SyncResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else {
            // The close button hidden in buildContent comes back for every reply except out of
            // sync.
            setCloseButtonVisible(true);

            if (response.getStatus() != ConfigProto.SyncResponse.SyncStatus.SUCCESSFUL) {
                Localizer bundle = new Localizer(assets, "Referrals");
                Skin skin = assets.show();

                Label errorLabel = ColorScheme.tintRed(new Label(bundle.translate("unknownError"), skin, "small"));
                errorLabel.setName("errorLabel");

                // The failure text goes into the inherited dialog, replacing the wait text.
                Table contentTable = dialog.getContentTableRefreshed();
                contentTable.clearChildren();
                contentTable.add(errorLabel).row();
            } else {
                showReferrals(response);
            }
        }
    }

    private void showReferrals(final ConfigProto.SyncResponse response) {
        Localizer bundle = new Localizer(assets, "Referrals");
        Skin skin = assets.show();

        // Copied so that later list indexes map to the same records.
        referrals = new ArrayList<>(response.getRecordsList());

        com.badlogic.gdx.utils.Array<String> entries = new com.badlogic.gdx.utils.Array<>();
        int defaultNameCount = 0;

        // Unnamed records get the translated unknown text plus a counter that starts at 1 and
        // counts only unnamed ones. Records that are named, unnamed and unnamed appear as the
        // name, then unknown text with 1, then unknown text with 2.
        for (final ReferralProto.Referral referral : response.getRecordsList()) {
            String name;

            if (referral.hasName()) {
                name = referral.getName();
            } else {
                name = bundle.translate("unknown") + (++defaultNameCount);
            }

            entries.add(name);
        }

        referralList = new List<>(skin);
        referralList.setName("referralList");
        referralList.setItems(entries);

        claimButton = ButtonFactory.createBigButton(bundle.translate("claim"), skin);
        claimButton.setName("claimButton");
        // Both buttons start disabled until a selection lets updateButtons set them.
        claimButton.setDisabled(true);

        removeButton = ButtonFactory.createBigDestructiveButton(bundle.translate("remove"), skin);
        removeButton.setName("removeButton");
        removeButton.setDisabled(true);

        TypingLabel tokenLabel = new TypingLabel(
                "{RAINBOW}" + response.getSyncToken(),
                skin,
                "defaultRichText");
        // skipToTheEnd shows the whole token at once, and the copyable table gets the raw token
        // without the rainbow markup.
        tokenLabel.skipToTheEnd();

        CopyableTable copyableTokenLabel = new CopyableTable(tokenLabel, response.getSyncToken(), assets);
        // The template's placeholders are filled from ItemSearch in this exact order, with
        // maxCount passed twice; reordering changes the text. rewardCoins uses maxLevel and
        // maxCount too, so the description and the reward draw on the same values.
        String formattedDescription = NumberFormatter.formatText(
                bundle.translate("referralInfoTemplate"),
                ItemSearch.minCount,
                ItemSearch.maxCount,
                ItemSearch.maxCount,
                ItemSearch.maxLevel,
                ItemSearch.minLevel
        );

        Label infoLabel = ColorScheme.tintYellow(new Label(formattedDescription, skin, "small"));
        FocusScrollPane scrollPane = new FocusScrollPane(referralList, skin);
        Actor linesLabel = HintRowFactory.createHintRow(skin, new Label(bundle.translate("holdHint"), skin, "small"), 604.0F);

        Table contentTable = dialog.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(new Label(bundle.translate("code"), skin, "small")).colspan(2).row();
        contentTable.add(copyableTokenLabel).colspan(2).row();
        contentTable.add(LabelUtils.wrapCentered(infoLabel)).prefWidth(604.0F).colspan(2).row();
        contentTable.add(new RuleLine(skin)).pad(10.0F).growX().colspan(2).row();
        contentTable.add(new Label(bundle.translate("referrals"), skin, "small")).colspan(2).row();
        contentTable.add(scrollPane).prefWidth(604.0F).prefHeight(130.0F).colspan(2).row();
        contentTable.add(linesLabel).colspan(2).padTop(4.0F).row();
        // Claim and remove share the last row, one per column, which is why every row above spans
        // two columns.
        contentTable.add(claimButton).padTop(4.0F);
        contentTable.add(removeButton).padTop(4.0F);

        dialog.buildSimpleTitleBar(null, dialog.getTitleLabel(), closeButton);

        referralList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateButtons();
            }
        });

        claimButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The confirmation dialog runs claimReferral only when the player confirms.
                ConfirmDialogs.showDialog(
                        mainStage,
                        assets,
                        bundle.translate("confirmClaim"),
                        this::confirm);
            }

            private void confirm() {
                claimReferral();
            }
        });

        removeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                ConfirmDialogs.showDialog(
                        mainStage,
                        assets,
                        bundle.translate("confirmRemoval"),
                        this::confirm);
            }

            private void confirm() {
                deleteReferral();
            }
        });

        // Called once after building; with no selection yet it returns early and both buttons stay
        // disabled.
        updateButtons();

        final ReferralsDialog owner = this;
        // The panel pulls the current selection through getSelectedReferral, which may be null,
        // and a tap on the list shows it as a tooltip.
        final ReferralDetailsPanel infoPanel = new ReferralDetailsPanel(assets, null, owner::getSelectedReferral);
        referralList.addListener(ListenerFactory.createTapTooltip(infoPanel));
    }

    private void deleteReferral() {
        // Same selection reliance as claimReferral: removeButton is enabled by updateButtons only
        // for a selected, unclaimed entry.
        final ReferralProto.Referral referral = referrals.get(referralList.getSelectedIndex());

        byte[] key = connection.getManager().getSecureChannel().encrypt(player.getProfile().toByteArray());
        ConfigProto.DataMessage dataMessage = ConfigProto.DataMessage.newBuilder()
                .setPayload(ByteString.copyFrom(key))
                .setReferralId(referral.getReferralId())
                .build();

        ConfigProto.Envelope message = ConfigProto.Envelope.newBuilder()
                .setDataMessage(dataMessage)
                .build();

        connection.send(message);
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.DELETE_REFERRAL) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                onDeleteResponse(message.getDeleteReferral());
            }
        });
        showWaitDialog();
    }

    /**
     * Writes into dialog16, so showWaitDialog must have run first. Its back button sets
     * ReferralsDialog as the next screen.
     */
    private void showResultDialog(final Label infoLabel) {
        Localizer bundle = new Localizer(assets, "ReferralsDialog");
        Skin skin = assets.show();
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("back"), skin);
        closeButton.setName("backButton");

        Table contentTable = dialog16.getContentTableRefreshed();
        contentTable.clearChildren();
        contentTable.add(infoLabel).row();
        contentTable.add(closeButton).padTop(4.0F).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(ReferralsDialog.class);
            }
        });
    }

    private void showResultDialogUnknownError() {
        Localizer bundle = new Localizer(assets, "ReferralsDialog");
        Skin skin = assets.show();
        Label infoLabel = ColorScheme.tintRed(new Label(bundle.translate("unknownError"), skin, "small"));

        showResultDialog(infoLabel);
    }

    private void showWaitDialog() {
        Localizer bundle = new Localizer(assets, "ReferralsDialog");
        Skin skin = assets.show();
        Label infoLabel = new Label(bundle.translate("pleaseWait"), skin, "small");

        dialog16 = new DialogWindow(bundle.translate("title"), skin);
        dialog16.text(infoLabel);
        dialog16.show(mainStage);
    }

    /**
     * Adds ItemSearch.maxLevel as pending to the counters. It then passes the Clock, the current
     * limit and ItemSearch.maxCount to ExpiryRules.expiryTime and stores the result as the new
     * limit.
     */
    private void rewardCoins() {
        final XpTracker cookies = player.getCounters();
        cookies.addPending(ItemSearch.maxLevel);
        cookies.setLimit(ExpiryRules.expiryTime(cache, cookies.getLimit(), ItemSearch.maxCount));
    }

    private void updateButtons() {
        int index = referralList.getSelectedIndex();
        // With no selection, both buttons keep their previous state.
        if (index == -1) {
            return;
        }

        final ReferralProto.Referral referral = referrals.get(index);
        // Claim needs ItemSearch.matchesLevel to accept the referral, and removal is blocked once
        // the referral is claimed.
        claimButton.setDisabled(!ItemSearch.matchesLevel(referral));
        removeButton.setDisabled(referral.getClaimed());
    }

    @Override
    void buildContent(final Table contentTable) {
        final Localizer bundle = new Localizer(assets, "Referrals");
        final Skin skin = assets.show();
        Label infoLabel = new Label(bundle.translate("pleaseWait"), skin, "small");
        contentTable.add(infoLabel);

        // The fetch starts here; the close button stays hidden until onReferralsResponse gets a
        // reply other than out of sync.
        fetchReferrals();
        setCloseButtonVisible(false);
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/referrals.png", Texture.class);
        return new Image(texture);
    }

    @Override
    String getTitle() {
        Localizer bundle = new Localizer(assets, "Referrals");
        return bundle.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }
}
