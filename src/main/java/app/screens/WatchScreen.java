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

import app.version.GameVersion;

import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;

import app.hud.StateWatcher;

import app.proto.AdminProto;
import app.proto.ServerProto;
import app.messages.WatchProto;

/** Admin watch player **/
public class WatchScreen extends BaseAdminScreen {

	private final UnitState session;
	private final AccountCallbackHost gameState;
	private final LoginConnection network;
	private final GameConnector config;
	private final GameSettings context;
	private BaseTextField playerField;
	private ImageCenteredCheckBox rewardedBox;
	private DialogWindow resultDialog;

	public WatchScreen(GameAssets assets, GearRenderContext gearContext, ScreenDependencies dependencies) {
		super(assets, gearContext, dependencies);
		session = dependencies.getUserProvider().get();
		gameState = dependencies.getAppContext().getAccountCallbacks();
		network = dependencies.getLoginConnectionProvider().get();
		config = dependencies.getGameConnector();
		context = dependencies.getGameSettings();
	}

	private void handleWatchReply(AdminProto.Response.WatchResult message) {
        if (!message.getOnline()) {
			showOfflineDialog();
			return;
		}
		ServerProto.Server characterData = message.getServer();
		// The watch connection uses the game server's port plus 100, e.g. 7000 becomes 7100.
		config.setEndpoint(config.createEndpoint(characterData.getHost(), characterData.getPort() + 100));
		GameVersion configuration = assets.get("version", GameVersion.class);
		ClientInfo clientInfo = new ClientInfo(configuration, gameState, context);
		// The connector's connection must be a GameConnection; any other type makes the cast fail.
		BaseConnection connection = (GameConnection) config.getConnection();
        connection.setClientInfo(clientInfo);
		session.setServer(message.getServer());
		// The join request carries a hash of the account secret and the server token, matching the
		// hash used by the admin request.
		byte[] hash = connection.getCrypto().getHasher().hash(session.getAccount().getSecret());
		WatchProto.Request request = WatchProto.Request.newBuilder()
				.setJoin(WatchProto.Join.newBuilder()
						.setSessionHash(ByteString.copyFrom(hash))
						.setToken(characterData.getToken())
						.setRewarded(rewardedBox.isChecked()))
				.build();
		connection.send(request);
		// The screen switches right after sending, without waiting for a reply to the join.
		switchScreen(WatchDialogPage.class);
	}

	private void handleResponse(AdminProto.Response message) {
        // Success still leads to the offline dialog when the player is not online.
        if (message.getStatus() == AdminProto.Response.Status.SUCCESSFUL) {
			handleWatchReply(message.getWatchResult());
			return;
		}
        if (message.getStatus() == AdminProto.Response.Status.OUT_OF_SYNC) {
			ErrorHandler.handleOutOfSync(this, assets);
			return;
		}
		//Show error message
		Localizer bundle = new Localizer(assets, "WatchDialog");
		EnumLocalizer enumLocalizer = new EnumLocalizer(assets,
				"AdminResponse");
		Skin skin = assets.getSkin();
		Label label = new Label(enumLocalizer.get(message.getStatus()),
				skin, "small");
		label = (Label) ColorScheme.tintRed(label);
		label.setName("errorLabel");
		FeedbackTextButton closeButton = ButtonFactory.create(bundle.get("close"), skin);
		closeButton.setName("closeButton");
		Table dialogTable = resultDialog.getBody();
		// The dialog body is replaced so the "please wait" text does not remain.
		dialogTable.clearChildren();
		dialogTable.add(label).row();
		// Unlike the offline dialog, this close button is added through the dialog's button area
		// and has no listener of its own.
		resultDialog.button(closeButton);
	}

	private void showOfflineDialog() {
		Localizer bundle = new Localizer(assets, "WatchDialog");
		Skin skin = assets.getSkin();
		FeedbackTextButton closeButton = ButtonFactory.create(bundle.get("close"), skin);
		closeButton.setName("closeButton");
		Table dialogTable = resultDialog.getBody();
		dialogTable.clearChildren();
		dialogTable.add(new Label(bundle.get("playerIsOffline"), skin, "small")).row();
		dialogTable.add(closeButton).padTop(4).row();
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				resultDialog.hide();
			}
		});
	}

	private void submitWatch() {
		// The admin request is authenticated by a hash of the account secret and goes over the
		// login connection.
		byte[] it = network.getCrypto().getHasher().hash(session.getAccount().getSecret());
		AdminProto.AdminRequest message = AdminProto.AdminRequest.newBuilder()
				.setSessionHash(ByteString.copyFrom(it))
				.setCommand(AdminProto.Command.newBuilder()
						.setWatch(AdminProto.Command.Watch.newBuilder().setPlayerName(playerField.getText())))
				.build();
		network.send(AdminProto.AdminMessage.newBuilder().setRequest(message).build());
		//Display dialog
		Localizer bundle = new Localizer(assets, "WatchDialog");
		Skin skin = assets.getSkin();
		resultDialog = new DialogWindow(bundle.get("title"), skin);
		resultDialog.text(new Label(bundle.get("pleaseWait"), skin, "small"));
		resultDialog.show(mainStage);
		// A new filter is added on each submit, so repeated clicks register extra handlers for
		// admin events.
		requests.addFilter(new StateWatcher.Filter(AdminProto.AdminEvent.Type.ADMIN) {
			@Override
			protected void onMessage(AdminProto.AdminEvent event) {
				handleResponse(event.getResponse());
			}
		});
	}

	@Override
	void buildContent(Table table) {
		Skin skin = assets.getSkin();
		Localizer bundle = new Localizer(assets, "Watch");
		playerField = TextFieldFactory.createNoSpaceField(assets);
		playerField.setName("playerTextField");
		rewardedBox = new ImageCenteredCheckBox(bundle.get("rewarded"), skin);
		rewardedBox.setName("rewardedStreamCheckBox");
		FeedbackTextButton watchButton = ButtonFactory.create(bundle.get("watch"), skin);
		watchButton.setName("watchButton");
		Table contentTable = new Table();
		contentTable.add(new Label(bundle.get("player"), skin)).row();
		contentTable.add(playerField).prefWidth(302).row();
		contentTable.add(rewardedBox).padTop(4).row();
		contentTable.add(watchButton).padTop(4).row();
		table.add(contentTable);
		watchButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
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
		return bundle.get("title");
	}

	@Override
	Class<? extends BaseScreen> getNextPage() {
		return AdminScreen.class;
	}
}
