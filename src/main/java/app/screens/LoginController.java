/*
 * Runs a two-step login without blocking: a login request, then a player-list request. Each send
 * is followed by a poll that checks the connection for failure and takes any ready message; if
 * none is ready, the poll reposts itself through Gdx.app.postRunnable and runs again on the render
 * thread. Results land in fields that the client reads: loginResult and playersResult are set only
 * on failure, playersLoaded only on success, and error on a connection or decryption failure. No
 * field is reset when a new request starts.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.google.protobuf.ByteString;

import app.crypto.SecureChannel;
import app.hud.CharacterHelper;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.ReferralProto;
import app.session.UnitState;

/**
 * A LoginController manages the sequence of calls to the game server needed to
 * log in a player.
 * <p/>
 * {@link #loginPlain(String, String, ReferralProto.LanguageSettings.Language)} or
 * {@link #loginEncrypted(String, String, String, ReferralProto.LanguageSettings.Language)} sends the credentials; on a
 * successful login key response the profile is stored in the account and the player list is requested.
 * <p/>
 * The client polls {@link #getError()}, {@link #getLoginResult()}, {@link #getPlayersResult()} and
 * {@link #isPlayersLoaded()} for the outcome.
 */
public class LoginController {

	/**
	 * Receives the decrypted profile after login and the restored player state; requestPlayers
	 * reads the profile back.
	 */
	private final UnitState account;

	private final LoginConnection connection;

	/**
	 * Failure detail from a non-successful login key reply; it stays null otherwise.
	 */
	private ConfigProto.Details.ErrorDetail loginKey;

	private Exception error;

	private ConfigProto.Details.LoginStatus loginResult;

	private ConfigProto.ChatMessage.ResultCode playersResult;

	private boolean playersLoaded;

	LoginController(UnitState account, LoginConnection conn) {
		this.account = account;
		this.connection = conn;
	}

	private void sendRequest(ConfigProto.Setting.Target target, ReferralProto.LanguageSettings.Language language) {
		ConfigProto.Setting setting = ConfigProto.Setting.newBuilder().setTarget(target).setMode(language).build();
		ConfigProto.Envelope envelope = ConfigProto.Envelope.newBuilder().setSetting(setting).build();
		connection.send(envelope);

		this.awaitLoginKey();
	}

	private ConfigProto.Setting.Target.Builder encryptCredentials(String userName, String password) {
		SecureChannel channel = connection.getManager().getSecureChannel();
		byte[] keyBytes = channel.encrypt(userName.getBytes());
		// The password is hashed to Base64 before encryption, so only the encrypted hash is sent;
		// getBytes uses the platform default charset.
		byte[] passwordHashBytes = channel.encrypt(channel.hashBase64(password.getBytes()).getBytes());

		return ConfigProto.Setting.Target.newBuilder().setKey(ByteString.copyFrom(keyBytes)).setValue(ByteString.copyFrom(passwordHashBytes));
	}

	private void sendGetPlayers(byte[] loginName) {
		ConfigProto.Payload payload = ConfigProto.Payload.newBuilder().setPayload(ByteString.copyFrom(loginName)).build();
		ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder().setPayload(payload).build();
		connection.send(request);
		this.awaitPlayers();
	}

	private void handleLoginKeyResponse(ConfigProto.Details details) {
		// Any status other than SUCCESSFUL stops the flow and records the status and detail for
		// the client.
		if (details.getKind() != ConfigProto.Details.LoginStatus.SUCCESSFUL) {
			loginResult = details.getKind();
			this.loginKey = details.getDetails();
			return;
		}

		SecureChannel secure = connection.getManager().getSecureChannel();
		byte[] encryptedKey = details.getNameBytes().toByteArray();
		ByteString decryptedKey = null;
		try {
			decryptedKey = ByteString.copyFrom(secure.decrypt(encryptedKey));
		} catch (Exception ex) {
			// A decryption failure is stored as the error, and no player request is sent.
			error = ex;
			return;
		}

		account.setProfile(decryptedKey);
		// The key is sent on as received, still encrypted, while the account keeps the decrypted
		// copy.
		sendGetPlayers(encryptedKey);
	}

	private void handlePlayersResponse(ConfigProto.ChatMessage message) {
		if (message.getState() != ConfigProto.ChatMessage.ResultCode.SUCCESSFUL) {
			playersResult = message.getState();
			return;
		}

		SecureChannel secureChannel = connection.getManager().getSecureChannel();
		// The account state is restored from the reply before the loaded flag is raised, so a
		// client that sees true reads the updated account.
		CharacterHelper.restoreState(message, this.account, secureChannel);
		playersLoaded = true;
	}

	private void awaitPlayers() {
		// A recorded connection failure ends polling; the local variable shadows the field it is
		// copied into.
		Exception error = connection.getFailure();
		if (error != null) {
			this.error = error;
			return;
		}

		ConfigProto.ActionMessage response = connection.receiveNow();
		if (response == null) {
			LoginController controller = this;
			// When no message is ready yet, the poll retries on a later frame, and each retry
			// posts only one further run.
			Gdx.app.postRunnable(() -> {
				controller.awaitPlayers();
			});
		} else {
			// A message of another request case is consumed and ends the wait without setting any
			// result.
			if (response.getRequestCase() == ConfigProto.ActionMessage.RequestCase.GET_PLAYERS) {
				this.handlePlayersResponse(response.getGetPlayers());
			}

		}
	}

	private void awaitLoginKey() {
		Exception error = connection.getFailure();
		if (error != null) {
			this.error = error;
			return;
		}

		ConfigProto.ActionMessage response = connection.receiveNow();
		if (response == null) {
			LoginController controller = this;
			Gdx.app.postRunnable(() -> {
				controller.awaitLoginKey();
			});
		} else {
			if (response.getRequestCase() == ConfigProto.ActionMessage.RequestCase.GET_LOGIN_KEY) {
				this.handleLoginKeyResponse(response.getGetLoginKey());
			}

		}
	}

	public void requestPlayers() {
		SecureChannel secure = connection.getManager().getSecureChannel();
		// Uses the profile already stored in the account, as set by handleLoginKeyResponse,
		// encrypted again before sending.
		byte[] encryptedKey = secure.encrypt(account.getProfile().toByteArray());
		this.sendGetPlayers(encryptedKey);
	}

	public void loginEncrypted(String userName, String password, String secret, ReferralProto.LanguageSettings.Language language) {
		SecureChannel channel = connection.getManager().getSecureChannel();
		// The extra secret is encrypted and added to the same credential target; loginPlain omits
		// it.
		byte[] secretBytes = channel.encrypt(secret.getBytes());
		ConfigProto.Setting.Target.Builder targetBuilder = this.encryptCredentials(userName, password).setSecret(ByteString.copyFrom(secretBytes));
		this.sendRequest(targetBuilder.build(), language);
	}

	public void loginPlain(String userName, String password, ReferralProto.LanguageSettings.Language language) {
		ConfigProto.Setting.Target.Builder targetBuilder = this.encryptCredentials(userName, password);
		this.sendRequest(targetBuilder.build(), language);
	}

	public ConfigProto.Details.ErrorDetail getLoginKey() {
		return loginKey;
	}

	public Exception getError() {
		return error;
	}

	public ConfigProto.Details.LoginStatus getLoginResult() {
		return loginResult;
	}

	public ConfigProto.ChatMessage.ResultCode getPlayersResult() {
		return playersResult;
	}

	public boolean isPlayersLoaded() {
		return playersLoaded;
	}

}
