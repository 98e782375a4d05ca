/*
 * Lets an admin name a player and request, over the login connection, to watch them. submitWatch()
 * sends an AdminRequest carrying a hash of the profile, shows a waiting dialog, and installs a
 * filter that passes the ADMIN reply to handleResponse(). An online result switches to a game
 * connection for the player's server, records the target, sends a Join request and moves to
 * MessageHandlingScreen. Offline, out-of-sync and other results end in a dialog instead, and
 * resultDialog from submitWatch() is reused by those reply handlers.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import app.session.UnitState;

import app.network.BaseConnection;
import app.network.GameConnection;
import app.network.GameConnector;
import app.network.LoginConnection;

import server.ClientInfo;

import app.account.AccountCallbackHost;

import app.assets.GameAssets;

import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;

import app.render.GearRenderContext;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.ImageCenteredCheckBox;

import app.config.GameVersion;

import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;

import app.hud.StateWatcher;

import app.proto.CharacterData;
import app.proto.ConfigProto;
import app.proto.ServerProto;
import app.messages.WatchProto;

/** Admin watch player **/
public class WatchScreen extends ServerActionScreen {

	private final UnitState session;
	private final AccountCallbackHost gameState;
	private final LoginConnection network;
	private final GameConnector config;
	private final GameSettings context;
	private BaseTextField playerField;
	private ImageCenteredCheckBox rewardedBox;
	private DialogWindow resultDialog;

	public WatchScreen(GameAssets assets, GearRenderContext gearContext, ScreenBuilder dependencies) {
		super(assets, gearContext, dependencies);
		session = dependencies.getPlatform().getValue();
		gameState = dependencies.getAnalytics().getAccountHost();
		network = dependencies.getNetwork().getConnection();
		config = dependencies.getDisplayConfig();
		context = dependencies.getSettings();
	}

	/**
	 * The game connection is opened at the reported host with the port raised by 100, while the
	 * stored target keeps the unmodified port. The channel is attached with the client info before
	 * that connection's secure channel hashes the profile for the Join request.
	 */
	private void handleWatchReply(ConfigProto.AdminResponse.WatchResult message) {
        if (!message.getOnline()) {
			showOfflineDialog();
			return;
		}
		ServerProto.Server characterData = message.getServer();
		config.replaceConnection(config.createConnection(characterData.getHost(), characterData.getPort() + 100));
		GameVersion configuration = assets.get("version", GameVersion.class);
		ClientInfo clientInfo = new ClientInfo(configuration, gameState, context);
		BaseConnection connection = (GameConnection) config.getConnection();
        connection.attachChannel(clientInfo);
		// The target name is read from the player field again here, so an edit made while waiting
		// for the reply changes the recorded name.
		session.setTarget(CharacterData.CharacterEntry.newBuilder().setName(playerField.getText())
				.setHost(characterData.getHost()).setPort(characterData.getPort()).build());
		byte[] hash = connection.getManager().getSecureChannel().hash(session.getProfile().toByteArray());
		WatchProto.Request request = WatchProto.Request.newBuilder()
				.setJoin(WatchProto.Join.newBuilder()
						.setSessionHash(ByteString.copyFrom(hash))
						.setToken(characterData.getToken())
						.setRewarded(rewardedBox.isChecked()))
				.build();
		connection.send(request);
		setNextScreen(MessageHandlingScreen.class);
	}

	private void handleResponse(ConfigProto.AdminResponse message) {
        // Only SUCCESSFUL reaches the watch result, and OUT_OF_SYNC uses the shared out-of-sync
        // dialog. Any other status is shown by its localized enum name, tinted red, in place of
        // the waiting text.
        if (message.getKind() == ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL) {
			handleWatchReply(message.getWatchResult());
			return;
		}
        if (message.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
			ConnectionDialogs.showOutOfSync(this, assets);
			return;
		}
		//Show error message
		Localizer bundle = new Localizer(assets, "WatchDialog");
		EnumLocalizer enumLocalizer = new EnumLocalizer(assets,
				"AdminResponse");
		Skin skin = assets.show();
		Label label = new Label(enumLocalizer.localizedEnumName(message.getKind()),
				skin, "small");
		label = (Label) ColorScheme.tintRed(label);
		label.setName("errorLabel");
		FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
		closeButton.setName("closeButton");
		Table dialogTable = resultDialog.getContentTableRefreshed();
		dialogTable.clearChildren();
		dialogTable.add(label).row();
		// The close button is added with button(), unlike the offline dialog, which places it in
		// the content table with its own hide listener.
		resultDialog.button(closeButton);
	}

	/**
	 * Replaces the waiting text in resultDialog with the offline message and a close button that
	 * only hides the dialog; the screen stays as it is.
	 */
	private void showOfflineDialog() {
		Localizer bundle = new Localizer(assets, "WatchDialog");
		Skin skin = assets.show();
		FeedbackTextButton closeButton = ButtonFactory.createBigButton(bundle.translate("close"), skin);
		closeButton.setName("closeButton");
		Table dialogTable = resultDialog.getContentTableRefreshed();
		dialogTable.clearChildren();
		dialogTable.add(new Label(bundle.translate("playerIsOffline"), skin, "small")).row();
		dialogTable.add(closeButton).padTop(4).row();
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				resultDialog.hide();
			}
		});
	}

	private void submitWatch() {
		// The token is a hash of the profile bytes made by the login connection's secure channel,
		// and the player name comes from the field at the moment of the click.
		byte[] it = network.getManager().getSecureChannel().hash(session.getProfile().toByteArray());
		ConfigProto.AdminRequest message = ConfigProto.AdminRequest.newBuilder()
				.setToken(ByteString.copyFrom(it))
				.setCommand(ConfigProto.AdminCommand.newBuilder()
						.setWatch(ConfigProto.AdminCommand.Watch.newBuilder().setPlayerName(playerField.getText())))
				.build();
		network.send(ConfigProto.Envelope.newBuilder().setAdmin(message).build());
		//Display dialog
		Localizer bundle = new Localizer(assets, "WatchDialog");
		Skin skin = assets.show();
		resultDialog = new DialogWindow(bundle.translate("title"), skin);
		resultDialog.text(new Label(bundle.translate("pleaseWait"), skin, "small"));
		resultDialog.show(mainStage);
		// The filter passes each ADMIN action message to handleResponse(), which fills the waiting
		// dialog created just above.
		requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
			@Override
			protected void apply(ConfigProto.ActionMessage event) {
				handleResponse(event.getAdmin());
			}
		});
	}

	@Override
	void buildContent(Table table) {
		Skin skin = assets.show();
		Localizer bundle = new Localizer(assets, "Watch");
		playerField = TextFieldFactory.createNoSpaceField(assets);
		playerField.setName("playerTextField");
		rewardedBox = new ImageCenteredCheckBox(bundle.translate("rewarded"), skin);
		rewardedBox.setName("rewardedStreamCheckBox");
		FeedbackTextButton watchButton = ButtonFactory.createBigButton(bundle.translate("watch"), skin);
		watchButton.setName("watchButton");
		Table contentTable = new Table();
		contentTable.add(new Label(bundle.translate("player"), skin)).row();
		contentTable.add(playerField).prefWidth(302).row();
		contentTable.add(rewardedBox).padTop(4).row();
		contentTable.add(watchButton).padTop(4).row();
		table.add(contentTable);
		watchButton.addListener(new ActionClickListener() {
			@Override
			public void onAction() {
				submitWatch();
			}
		});
	}

	@Override
	Image getIcon() {
		Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
		return new Image(texture);
	}

	@Override
	String getTitle() {
		Localizer bundle = new Localizer(assets, "Watch");
		return bundle.translate("title");
	}

	@Override
	Class<? extends BaseScreen> getNextPage() {
		return AdminScreen.class;
	}
}
