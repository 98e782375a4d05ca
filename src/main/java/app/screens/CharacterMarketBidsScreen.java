/*
 * Lists the characters the player has bid on in the character market and opens one when it is
 * tapped. buildContent puts up a wait label and sends the own-bids request. The filter registered
 * for the matching reply restores the close button and passes the result to handleOwnBidsResponse,
 * which shows the out-of-sync dialog, an error label or the bid list. Tapping a row stores that
 * character's name in the session's render state and switches to the details screen.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.proto.ConfigProto;
import app.proto.SyncProto;

import java.util.List;

import app.network.LoginConnection;

import app.session.UnitState;

import app.game.Clock;
import app.game.ColorScheme;
import app.game.Localizer;
import app.game.TimeFormatter;

import app.render.GearRenderContext;

import app.ui.ListTapListener;
import app.ui.FocusScrollPane;

import app.assets.GameAssets;

import app.hud.CharacterMarketFilter;

public class CharacterMarketBidsScreen extends ServerActionScreen {
    private final LoginConnection network;
    private final UnitState session;
    /**
     * Its default time zone is used to format each bid's time.
     */
    private final Clock clock;

    public CharacterMarketBidsScreen(GameAssets assets, GearRenderContext context, ScreenBuilder builder) {
        this(assets, context, builder, new Clock());
    }

    @Override
    void buildContent(Table table) {
        Localizer localizer = new Localizer(assets, "CharacterMarketBids");
        Skin skin = assets.show();

        table.add(new Label(localizer.translate("pleaseWait"), skin, "small"));

        requestOwnBids();
        // The close button stays hidden until a reply arrives; the response filter shows it again.
        setCloseButtonVisible(false);
    }

    private void requestOwnBids() {

        // The token is the session profile encrypted with the connection's secure channel.
        byte[] deviceId = network.getManager()
                .getSecureChannel().encrypt(session.getProfile().toByteArray());
        network.send(ConfigProto.Envelope.newBuilder()
                .setCharacterMarket(SyncProto.CharacterMarketResponse.newBuilder()
                        .setGetCharacterMarketOwnBids(SyncProto.GetOwnBidsRequest.newBuilder()
                                .setToken(ByteString.copyFrom(deviceId))))
                .build());
        // Only replies whose action is GET_CHARACTER_MARKET_OWN_BIDS reach this filter, and the
        // close button returns whatever the status turns out to be.
        requests.addFilter(
                new CharacterMarketFilter(SyncProto.CharacterMarketRequest.ActionCase.GET_CHARACTER_MARKET_OWN_BIDS) {
                    @Override
                    protected void apply(ConfigProto.ActionMessage data) {
                        setCloseButtonVisible(true);

                        SyncProto.OwnBidsResult result = data.getCharacterMarket().getGetCharacterMarketOwnBids();
                        handleOwnBidsResponse(result);
                    }
                });
    }

    private void handleOwnBidsResponse(SyncProto.OwnBidsResult response) {
        if (response.getStatus() == SyncProto.OwnBidsResult.Status.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
            return;
        }

        // Any status other than OUT_OF_SYNC or SUCCESSFUL falls through to the generic error
        // label.
        if (response.getStatus() == SyncProto.OwnBidsResult.Status.SUCCESSFUL) {
            showBids(response.getItemsList());
            return;
        }

        Localizer localizer = new Localizer(assets, "CharacterMarketBids");
        Skin skin = assets.show();
        Label label = new Label(localizer.translate("otherError"), skin, "small");
        label.setName("otherErrorLabel");

        Table table = dialog.getContentTableRefreshed();
        table.clearChildren();
        table.add(ColorScheme.tintRed(label));
    }

    private void showBids(List<SyncProto.Page> bids) {
        Localizer localizer = new Localizer(assets, "CharacterMarketBids");
        Skin skin = assets.show();

        Table table = dialog.getContentTableRefreshed();
        table.clearChildren();

        Array<String> rows = new Array<>();
        // Rows are added in the order of bids, so a tapped row's position indexes bids directly.
        for (SyncProto.Page bid : bids) {
            // The bid info's seconds are formatted in the clock's default time zone, and each row
            // reads "name - date".
            String date = TimeFormatter.formatDateTimeFromSeconds(
                    bid.getInfo().getSeconds(), clock.getDefaultTimeZone());
            rows.add(bid.getName() + " - " + date);
        }

        com.badlogic.gdx.scenes.scene2d.ui.List<String> list = new com.badlogic.gdx.scenes.scene2d.ui.List<>(skin);
        list.setName("nameList");
        list.setItems(rows);
        list.addListener(new ListTapListener<String>(list) {
            @Override
            public void onItemTapped(String item, int position) {
                openCharacter(bids.get(position).getName());
            }
        });

        table.add(new Label(localizer.translate("characters"), skin)).row();
        table.add(new FocusScrollPane(list, skin)).prefWidth(604).prefHeight(300);
    }

    private void openCharacter(String name) {
        // The name is stored in the session render state before the screen switch.
        session.getRenderState().setName(name);
        setNextScreen(CharacterMarketDetailsScreen.class);
    }

    @Override
    String getTitle() {
        return new Localizer(assets, "CharacterMarketBids").translate("title");
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return CharacterMarketScreen.class;
    }

    @Override
    Image getIcon() {
        Texture texture = assets.get("image/account_actions/buy_character.png", Texture.class);
        return new Image(texture);
    }

    /**
     * The public constructor passes a new Clock; this one accepts any Clock.
     */
    CharacterMarketBidsScreen(GameAssets assets, GearRenderContext context, ScreenBuilder builder, Clock clock) {
        super(assets, context, builder);
        network = builder.getNetwork().getConnection();
        session = builder.getPlatform().getValue();
        this.clock = clock;
    }
}
