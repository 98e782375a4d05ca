/*
 * Builds a coupon-claim form where the user picks one of the session's characters, types a coupon
 * code and may reveal a publisher code field, then sends the claim to the server and shows the
 * outcome. Pressing claim opens a waiting modal, sends the encrypted profile with the codes, and
 * registers a response filter. The reply replaces the modal's contents with a message, any reward
 * and a close button. The modal is held in a field that showClaimResult later refills, so it must
 * exist before a reply is handled.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.ItemSearch;
import app.game.Localizer;
import app.render.GearRenderContext;
import app.hud.RewardActorFactory;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.ConfigProto.Envelope;
import app.proto.ConfigProto.ActionMessage.RequestCase;
import app.proto.PaymentProto;
import app.proto.PaymentProto.ClaimResponse;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;

public class ClaimCouponDialog extends ServerActionScreen {

    /**
     * Builds reward actors for display and, after a successful claim, applies the granted reward
     * to the player state.
     */
    private final RewardActorFactory rewardView;
    private final UnitState player;
    /**
     * Modal shown while a claim is pending; reassigned on each claim and reused by showClaimResult
     * for the outcome.
     */
    private DialogWindow dialog;
    private final LoginConnection client;

    public ClaimCouponDialog(
        GameAssets assets,
        GearRenderContext gearContext,
        ScreenBuilder dependencies
    ) {
        super(assets, gearContext, dependencies);
        player = dependencies.getPlatform().getValue();
        client = dependencies.getNetwork().getConnection();
        rewardView = new RewardActorFactory(assets, dependencies.getSettings(), dependencies.getProfile().getValue());
    }

    /**
     * Shows the waiting modal first so the dialog field is set, then sends the claim and registers
     * a filter for the CLAIM_COUPON reply. The profile bytes are encrypted with the connection's
     * secure channel before being wrapped in the request. The publisher code passes through
     * ItemSearch.normalizeKey whether or not its field was ever revealed.
     */
    private void claimCoupon(CharacterData.CharacterEntry selectedCharacter, String couponCode, String referralCode) {
        showPendingDialog();
        byte[] publicRsaKey = client.getManager().getSecureChannel().encrypt(player.getProfile().toByteArray());
        client.send(ConfigProto.Envelope.newBuilder()
            .setClaimCoupon(PaymentProto.ClaimCouponRequest.newBuilder()
                .setProfile(ByteString.copyFrom(publicRsaKey))
                .setCharacterName(selectedCharacter.getName())
                .setCode(couponCode)
                .setPublisherCode(ItemSearch.normalizeKey(referralCode)))
            .build());
        requests.addFilter(new StateWatcher.Filter(RequestCase.CLAIM_COUPON) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                showClaimResult(message.getClaimCoupon());
            }
        });
    }

    /**
     * Non-successful replies get an empty placeholder actor so the result table always has the
     * same three rows.
     */
    private Actor buildRewardActor(ClaimResponse r) {
        if (r.getStatus() != ClaimResponse.Status.SUCCESSFUL) {
            return new Actor();
        }
        return rewardView.createReward(r.getMode(), r.getClaim());
    }

    /**
     * An OUT_OF_SYNC reply hands off to the shared out-of-sync dialog and skips the rest.
     * Otherwise a success applies the reward to the local player before anything is drawn, and
     * every non-success status counts as an error that tints the label.
     */
    private void showClaimResult(ClaimResponse r) {
        if (r.getStatus() == ClaimResponse.Status.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }
        boolean isError = r.getStatus() != ClaimResponse.Status.SUCCESSFUL;
        if (!isError) {
            rewardView.applyReward(r.getMode(), r.getClaim(), player);
        }
        Localizer t = new Localizer(assets, "ClaimCouponDialog");
        Skin d = assets.show();
        String message;
        // Only SUCCESSFUL and ALREADY_CLAIMED_OR_EXPIRED have their own texts; any other status
        // falls to the generic error key.
        switch (r.getStatus()) {
            case SUCCESSFUL:
                message = t.translate("success");
                break;
            case ALREADY_CLAIMED_OR_EXPIRED:
                message = t.translate("alreadyClaimedOrExpired");
                break;
            default:
                message = t.translate("unknownError");
        }
        Label messageLabel = ColorScheme.tintByFlag(isError, new Label(message, d, "small"));
        messageLabel.setName("messageLabel");
        FeedbackTextButton okButton = ButtonFactory.createBigButton(t.translate("close"), d);
        okButton.setName("closeButton");
        // Clears the waiting text from the existing modal and rebuilds it in place instead of
        // opening a new window.
        Table content = dialog.getContentTableRefreshed();
        content.clearChildren();
        content.add(messageLabel).row();
        content.add(buildRewardActor(r)).row();
        content.add(okButton).padTop(4).row();
        okButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
            }
        });
    }

    private void showPendingDialog() {
        Localizer t = new Localizer(assets, "ClaimCouponDialog");
        Skin d = assets.show();
        dialog = new DialogWindow(t.translate("title"), d);
        dialog.setName("claimCouponDialog");
        dialog.text(new Label(t.translate("pleaseWait"), d, "small"));
        dialog.show(mainStage);
    }

    @Override
    void buildContent(Table content) {
        Skin d = assets.show();
        Localizer t = new Localizer(assets, "ClaimCoupon");
        // Character names are added in the order of player.getItems(), so the box's selected index
        // maps straight back to the entry used when claiming.
        SelectBox<String> characterSelect = new SelectBox<String>(d);
        Array<String> characters = new Array<String>();
        for (CharacterData.CharacterEntry i : player.getItems()) {
            characters.add(i.getName());
        }
        characterSelect.setItems(characters);
        BaseTextField couponTextField = TextFieldFactory.createTextField("", assets);
        couponTextField.setName("couponTextField");
        Actor referralButton = ButtonFactory.createBigSecondaryButton(t.translate("addPublisherCode"), d);
        referralButton.setName("addPublisherCodeButton");
        BaseTextField referralTextField = TextFieldFactory.createReferralField(assets);
        referralTextField.setName("publisherCodeTextField");
        // The container first holds the button; pressing it swaps the publisher code field into
        // the same slot.
        Container<Actor> referralContainer = new Container<Actor>(referralButton);
        referralContainer.fill();
        FeedbackTextButton claimButton = ButtonFactory.createBigButton(t.translate("claim"), d);
        claimButton.setName("claimButton");
        // Starts disabled because the coupon field starts empty; the change listener below enables
        // it once the field has text and disables it again when cleared.
        claimButton.setDisabled(true);
        content.add(new Label(t.translate("character"), d)).row();
        content.add(characterSelect).prefWidth(302).row();
        content.add(new Label(t.translate("code"), d)).padTop(4).row();
        content.add(couponTextField).prefWidth(302).row();
        content.add(referralContainer).prefWidth(302).padTop(4).row();
        content.add(claimButton).padTop(4).row();
        couponTextField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                claimButton.setDisabled(couponTextField.getText().isEmpty());
            }
        });
        referralButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                referralContainer.setActor(referralTextField);
            }
        });
        claimButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Looks the entry up by index in the same list that filled the box, which holds
                // only while that list is unchanged since the form was built.
                CharacterData.CharacterEntry selectedCharacter = player.getItems().get(characterSelect.getSelectedIndex());
                claimCoupon(selectedCharacter, couponTextField.getText(), referralTextField.getText());
            }
        });
    }

    @Override
    Image getIcon() {
        Texture t = assets.get("image/account_actions/claim_coupon.png", Texture.class);
        return new Image(t);
    }

    @Override
    String getTitle() {
        Localizer t = new Localizer(assets, "ClaimCoupon");
        return t.translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }

}
