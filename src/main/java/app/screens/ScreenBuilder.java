/*
 * Mutable holder of shared services that screen constructors read; each setter stores its value
 * and returns this for chaining, and a getter whose setter was never called returns null. The
 * shown screens read what they need in their constructors, so every needed value must be set
 * before a screen is built.
 */
package app.screens;

import app.config.AppContext;
import app.game.GameSettings;
import app.network.GameConnector;
import app.network.HeartbeatConnector;
import app.network.LoginConnector;
import app.services.SessionHolder;
import app.session.UnitStateList;
import app.sound.MusicPlayer;
import app.state2.SpriteList;

public class ScreenBuilder {
  private LoginConnector network;
  private UnitStateList platform;
  private GameConnector displayConfig;
  private SessionHolder profile;
  private AppContext analytics;
  private SpriteList gameState;
  private MusicPlayer inputHolder;
  private GameSettings settings;
  private HeartbeatConnector session;

  public LoginConnector getNetwork() {
    return network;
  }

  /**
   * GameScreen2 calls getValue() on this list once, in its constructor.
   */
  public UnitStateList getPlatform() {
    return platform;
  }

  public GameConnector getDisplayConfig() {
    return displayConfig;
  }

  public SessionHolder getProfile() {
    return profile;
  }

  /**
   * The same AppContext supplies the analytics sink to ConnectingScreen and the account host to
   * GameScreen2.
   */
  public AppContext getAnalytics() {
    return analytics;
  }

  /**
   * Shared slot through which connecting screens store and clear the live game context.
   */
  public SpriteList getGameState() {
    return gameState;
  }

  public MusicPlayer getInputHolder() {
    return inputHolder;
  }

  public GameSettings getSettings() {
    return settings;
  }

  /**
   * Supplies the heartbeat connector that GameScreen2 receives messages from and reconnects
   * through.
   */
  public HeartbeatConnector getSession() {
    return session;
  }

  public ScreenBuilder setNetwork(LoginConnector network2) {
    network = network2;
    return this;
  }

  public ScreenBuilder setPlatform(UnitStateList platform2) {
    platform = platform2;
    return this;
  }

  public ScreenBuilder setDisplayConfig(GameConnector displayConfig2) {
    displayConfig = displayConfig2;
    return this;
  }

  public ScreenBuilder setProfile(SessionHolder profile2) {
    profile = profile2;
    return this;
  }

  public ScreenBuilder setAnalytics(AppContext analytics2) {
    analytics = analytics2;
    return this;
  }

  public ScreenBuilder setGameState(SpriteList gameState2) {
    gameState = gameState2;
    return this;
  }

  public ScreenBuilder setInputHolder(MusicPlayer inputHolder2) {
    inputHolder = inputHolder2;
    return this;
  }

  public ScreenBuilder setSettings(GameSettings settings2) {
    settings = settings2;
    return this;
  }

  public ScreenBuilder setSession(HeartbeatConnector session2) {
    session = session2;
    return this;
  }
}
