/*
 * Bundles the long-lived objects of one running game so the game screen and HUD reach them through
 * a single reference. Everything passed to the constructor stays fixed for the context's life. The
 * death flag, background timer and cooldowns are created with the context, so each game starts
 * with its own fresh copies. Only the window manager arrives later, through setWindows, and reads
 * as null before that.
 */
package app.state2;

import app.game.TileCache;
import app.progress.Progress;
import app.time.CooldownTracker;
import app.services.Session;
import app.textlayout.WorldViewport;
import app.ui2.WindowManager;

/**
 * The parts of a running game that the game screen and its HUD share: the room and what updates,
 * shows and sounds it.
 */
public class GameContext {
    private final GameRoom room;
    private final WorldTicker worldTicker;
    private final ActionController actionController;
    private final CameraController cameraController;
    private final EffectUpdater effects;
    private final GameEventSounds eventSounds;
    private final HudEventDirector director;
    private final GameRenderer renderer;
    private final Session session;
    private final WorldViewport viewport;
    private final TileCache tileCache;

    public GameContext(GameRoom room, WorldTicker worldTicker, ActionController actionController,
                       CameraController cameraController, EffectUpdater effects, GameEventSounds eventSounds,
                       HudEventDirector director, GameRenderer renderer, Session session, WorldViewport viewport,
                       TileCache tileCache) {
        this.room = room;
        this.worldTicker = worldTicker;
        this.actionController = actionController;
        this.cameraController = cameraController;
        this.effects = effects;
        this.eventSounds = eventSounds;
        this.director = director;
        this.renderer = renderer;
        this.session = session;
        this.viewport = viewport;
        this.tileCache = tileCache;
    }

    public GameRoom getRoom() { return room; }
    public WorldTicker getWorldTicker() { return worldTicker; }
    public ActionController getActionController() { return actionController; }
    public CameraController getCameraController() { return cameraController; }
    public EffectUpdater getEffects() { return effects; }
    public GameEventSounds getEventSounds() { return eventSounds; }
    public HudEventDirector getDirector() { return director; }
    /**
     * Returns the same director object as getDirector; both accessors reach one instance.
     */
    public HudEventDirector getAudio() { return director; }
    /** The room keeps the game clock that MeterAnimator advances. */
    public GameRoom getTimeTracker() { return room; }
    public GameRenderer getRenderer() { return renderer; }
    public Session getSession() { return session; }
    public WorldViewport getViewport() { return viewport; }
    public TileCache getTileCache() { return tileCache; }

    /**
     * Created with the context, so the death flag starts cleared for each game.
     */
    private final DeathState deathState = new DeathState();

    public DeathState getDeathState() { return deathState; }

    /** The game screen's windows; the game screen hands them over once it has built them. */
    private WindowManager windows;

    /**
     * Null until the game screen calls setWindows, so code running earlier in setup must not rely
     * on it.
     */
    public WindowManager getWindows() { return windows; }

    public void setWindows(WindowManager windows) { this.windows = windows; }

    /** The time MeterAnimator.applyMeterSnap advances while the world tickers are skipped. */
    private final Progress backgroundTimer = new Progress(0) { };

    /**
     * Starts at 0 for every new context, and the same instance is returned on each call.
     */
    public Progress getBackgroundTimer() { return backgroundTimer; }

    /** Reset by MeterAnimator once every tick of a frame has read it. */
    private final CooldownTracker cooldowns = new CooldownTracker();

    /**
     * Built with the default constructor, so it times against the wall clock; an end time of zero
     * means no cooldown is running.
     */
    public CooldownTracker getCooldowns() { return cooldowns; }
}
