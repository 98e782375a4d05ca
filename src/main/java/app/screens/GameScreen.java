/*
 * Runs the game world screen. The constructor builds helper objects from the dependency bundle.
 * init() then wires input, registers the windows with the window manager, and builds the HUD on
 * the back stage and the overlay on the front stage. Each render() frame clears stray keyboard
 * focus, applies the side insets, steps the subsystems, polls held keys and the touchpad, and
 * drains incoming server messages. It then updates every panel, fades the stages, draws, and
 * decides whether to change screen. The GameRoom from the context is the shared state that panels,
 * input handlers and screen transitions read and write.
 */
package app.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.analytics.AnalyticsReporter;
import app.assets.GameAssets;
import app.config.AppContext;
import app.display.DisplayUpdater;
import app.game.Clock;
import app.game.EnumLocalizer;
import app.game.FollowModeSwitcher;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.TargetSelector;
import app.game.Vibration;
import app.game.WindowType;
import app.geometry.NavProto.Heading.Direction;
import app.hud.CaptchaPopup;
import app.hud.ChatSender;
import app.hud.CrowdedStatusMonitor;
import app.hud.DamageAlertHandler;
import app.hud.FpsWatcher;
import app.hud.InvulnerabilityUpdater;
import app.hud.MapChangeNotifier;
import app.hud.MeterAnimator;
import app.hud.MissionLauncher;
import app.hud.IdleConnectionDialog;
import app.hud.SessionResetter;
import app.hud.SkillGrantor;
import app.hud.StatusRequester;
import app.hud.StorylineController;
import app.hud.TargetStatusChecker;
import app.hud.TimerHolder;
import app.hud.TutorialController;
import app.inputs.TextFieldListeners;
import app.keys.KeyBindingHandler;
import app.network.HeartbeatConnection;
import app.proto.ActionProto;
import app.proto.ClientMessages;
import app.purchase.DeltaTimeMonitor;
import app.render.GearRenderContext;
import app.render.GearRenderSource;
import app.ui2.BaseWindow;
import app.ui2.ServiceLocator;
import app.ui2.WindowManager;
import app.services.Session;
import app.sound.PendingAction;
import app.state2.ActionController;
import app.state2.ActionDispatcher;
import app.state2.GameContext;
import app.state2.GameRoom;
import app.state2.KeyHoldTracker;
import app.state2.KeyListener;
import app.state2.PlayerState;
import app.state2.ViewState;
import app.state2.WorldTicker;
import app.text.ReasonProto;
import app.ui.KeyBindField;
import app.ui.FocusScrollPane;
import app.ui.overlay.ActionButtonsPanel;
import app.ui.overlay.ActionMenuPanel;
import app.ui.overlay.AnnouncementPanel;
import app.ui.overlay.CombatPanel;
import app.ui.overlay.EditControlsPanel;
import app.ui.overlay.GuidingArrowPanel;
import app.ui.overlay.SlotListPanel;
import app.ui.overlay.StatusBarsPanel;
import app.ui.overlay.StatusOverlay;
import app.ui.overlay.StoryDialogueOverlay;
import app.ui.overlay.WorldView;
import app.ui.panels.ChatPanel;
import app.ui.panels.ClothingScreen;
import app.ui.panels.ContainersTab;
import app.ui.panels.InventoryWindow;
import app.ui.panels.MapEventShopScreen;
import app.ui.panels.MinimapPanel;
import app.ui.panels.MiscWindow;
import app.ui.panels.StorylineTab;

/** Screen for game world **/
public class GameScreen extends BaseScreen {

    /**
     * Source of the analytics sink, property sink, analytics session, account host, server config
     * and render source used to build helpers and windows.
     */
    private final AppContext settings;
    /** Player network session **/
    private final HeartbeatConnection session;
    /** Game context **/
    private final GameContext context;
    /** Game state **/
    private final GameSettings gameState;
    /**
     * Built over the analytics sink, room and settings; render() calls report() once per frame
     * after drawing.
     */
    private final AnalyticsReporter inputRouter;
    /**
     * Takes each message read from the connection in checkDialogs(); its handle() result decides
     * whether another message is read in the same frame.
     */
    private final ActionDispatcher viewport;
    /**
     * Last processor in the multiplexer from setUpInput(), so it only sees key events the two
     * earlier processors do not consume; it forwards presses to onKeyDown and releases to onKeyUp.
     */
    private final KeyHoldTracker inputListener;
    /**
     * Built over the heartbeat connection and updated once per frame in render().
     */
    private final DeltaTimeMonitor timer;
    /**
     * Supplies the direction for touch movement each frame; a null result means no move.
     */
    private final TargetSelector hotkeys;
    private final CaptchaPopup audio;
    private final IdleConnectionDialog chatLog;
    private final WindowManager contextMenu;
    private final DisplayUpdater renderer;
    private final ChatSender textInput;
    private final FpsWatcher mapView;
    private final TimerHolder sceneTracker;
    /**
     * Assigned in createHud(), createOverlay() or init() rather than the constructor, as is every
     * panel down to dialogState. They stay null until init() runs, yet render() and the key
     * handlers dereference them.
     */
    private ActionMenuPanel chatPanel;
    private StatusBarsPanel inventoryPanel;
    private app.ui.overlay.MinimapPanel minimapPanel;
    private SlotListPanel containersPanel;
    private ActionButtonsPanel optionsPanel;
    private CombatPanel statusPanel;
    private StatusOverlay topBarPanel;
    private AnnouncementPanel announcementPanel;
    private EditControlsPanel actionBar;
    private WorldView hudOverlay;
    private GuidingArrowPanel tooltipPanel;
    private StoryDialogueOverlay messagePanel;
    private TutorialController cursorState;
    private MissionLauncher menuPanel;
    private DamageAlertHandler dialogState;
    /** Set while the connection reported an error on the previous check **/
    private boolean errorShown;
    /**
     * Provides the first input processor in the multiplexer and is updated in every subsystem
     * step.
     */
    private final KeyBindingHandler keyBindings;
    private final StorylineController cameraControl;
    private final InvulnerabilityUpdater notifier;
    private final TargetStatusChecker worldState;
    private final CrowdedStatusMonitor playerState;
    private final StatusRequester weatherState;
    private final MapChangeNotifier mapChangeNotifier;
    private final SkillGrantor skillGrantor;
    /** Widget cell for left panels **/
    private Cell<? extends Actor> leftCell;
    /**
     * With leftCell, these are the cells whose outer padding updatePadding() keeps equal to the
     * room's side insets; centerCell holds the whole overlay stack on the front stage.
     */
    private Cell<? extends Actor> rightCell;
    private Cell<? extends Actor> centerCell;
    
	/**
	 * Builds the final helpers from the dependency bundle, most of them over the room taken from
	 * the game context. The window manager is created on the main stage, handed to the context
	 * through setWindows, and also given to InvulnerabilityUpdater. Panels and widgets are not
	 * built here but in init().
	 */
	public GameScreen(GameAssets assets, GearRenderContext gearContext, ScreenBuilder dependencies) {
		super(assets, gearContext);
		settings = dependencies.getAnalytics();
		session = dependencies.getSession().getConnection();
		this.context = dependencies.getGameState().getValue();
		gameState = dependencies.getSettings();
		inputRouter = new AnalyticsReporter(settings.getAnalyticsSink(), this.context.getRoom(), gameState);
		WorldTicker ticker = this.context.getWorldTicker();
		ActionController actionController = this.context.getActionController();
		Localizer bundle = new Localizer(assets, "Status");
		EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
		viewport = new ActionDispatcher(this.context.getRoom(), actionController.getQueue(), this.context.getSession(), bundle,
				enumLocalizer);
		// Wraps the two key callbacks; pollHeldKeys() calls update() on the tracker every frame.
		inputListener = new KeyHoldTracker(new KeyListener() {

			@Override
			public void keyDown(int keycode) {
				onKeyDown(keycode);
			}

			@Override
			public void keyUp(int keycode) {
				onKeyUp(keycode);
			}

		});

		timer = new DeltaTimeMonitor(session);

		hotkeys = new TargetSelector(assets, this.context);
		audio = new CaptchaPopup(this.context.getRoom(), session, assets, gameState, mainStage);
		chatLog = new IdleConnectionDialog(session, this.context.getRoom(), assets, mainStage);
		contextMenu = new WindowManager(mainStage, settings.getAnalyticsSink());
		// Registers the manager with the context before any window is created and registered in
		// createWindows().
		this.context.setWindows(contextMenu);
		renderer = new DisplayUpdater(this.context.getRoom(), gameState, this.context.getSession(),
				settings.getAnalyticsSink());


		//Send text messages
		textInput = new ChatSender(session, this.context.getRoom(), new Clock());

        mapView = new FpsWatcher(gameState);
		sceneTracker = new TimerHolder(this.context.getRoom(), assets, session);
		GameContext gameContext = this.context;

		keyBindings = new KeyBindingHandler(this.context.getRoom(), gameState, session, mainStage, settings.getAccountHost());
		worldState = new TargetStatusChecker(ticker, gameContext.getRoom(), session, assets);
		playerState = new CrowdedStatusMonitor(gameContext.getRoom(), gameState, assets);
		weatherState = new StatusRequester(gameContext.getRoom(), session);
		mapChangeNotifier = new MapChangeNotifier(gameContext.getRoom(), gameContext.getSession());
		skillGrantor = new SkillGrantor(assets, gameContext.getRoom(), gameContext.getSession(), session, gameState);
		cameraControl = new StorylineController(assets, gameContext.getRoom(), gameState, gameContext.getSession());
		notifier = new InvulnerabilityUpdater(gameContext.getRoom(), contextMenu);


	}

	/** Notifies the panel when the view is outdated and clears the restart reason **/
	private void refreshView() {
		// The view state is cleared whatever its value. This keeps render() from seeing a state
		// set before init() and scheduling another GameScreen. dispose2() also reads the state to
		// decide whether to reset the session.
		if (context.getRoom().getViewState() == ViewState.VIEW_OUTDATED) {
			chatPanel.notifyViewOutdated();
		}
		context.getRoom().setViewState(null);
	}

	@Override
	public PendingAction createMainMenu() {
		// This screen supplies no main menu action.
		return null;
	}

	/** Handle key down events **/
	private void onKeyDown(int keycode) {
		// Order on a press: the hotkey bar sees the key first, then the follow key, then HUD and
		// window keys. A key bound to several roles triggers each of them.
		setKeyPressed(keycode, true);
        /** Handle HUD hotkeys **/
        handleFollowKey(keycode);
		handleHudKeys(keycode);
	}

	private void onKeyUp(int keycode) {
		// Movement is handled when a key is released; presses reach movement code only through the
		// paths in onKeyDown.
		handleMovementKey(keycode);
		setKeyPressed(keycode, false);
	}

	/** Opens the clothing window while the room is selecting clothing **/
	private void syncClothingSelection() {
		// Called once from init(). A room already in the clothing selection phase shows the window
		// registered as item data, which is the ClothingScreen from createWindows().
		GameRoom room = context.getRoom();
		PlayerState status = room.getPhase();
		if (status == PlayerState.SELECTING_CLOTHING) {
			WindowManager windowManager = contextMenu;
			ServiceLocator serviceLocator = windowManager.getServices();
			windowManager.switchTo(serviceLocator.getItemData());
		}
	}


	/** Toggle a window by setting entity panel state.
	 * @param keyCode  key pressed or released
	 * @param windowType window to toggle
	 * @param entityPanel  associated entity panel
	 */
	private void toggleWindow(int keyCode, WindowType windowType, BaseWindow entityPanel) {
		// Returns unless keyCode is the shortcut bound to this window type. If the window is
		// already current, popUntil is called with it; otherwise the manager switches to it. For
		// example, pressing the CHAT shortcut twice switches to the ChatPanel and then pops it.
		int keyArrayIndex = gameState.getShortcutKey(windowType);
		if (keyCode != keyArrayIndex) {
			return;
		}
		WindowManager manager = contextMenu;
		if (manager.getCurrent() == entityPanel) {
			manager.popUntil(entityPanel);
		} else {
			manager.switchTo(entityPanel);
		}

	}

	/** Invoke the input processors **/
	private void setUpInput() {
		// Keeps whatever processor is already installed as the middle entry, puts the key binding
		// processor in front and the hold tracker last. InputMultiplexer passes each event to its
		// processors in order until one returns true.
		InputProcessor inputProcessor = Gdx.input.getInputProcessor();
		InputAdapter keyBindingProcessor = keyBindings.getInputProcessor();
		InputMultiplexer multiplexer = new InputMultiplexer(keyBindingProcessor, inputProcessor, inputListener);
		Gdx.input.setInputProcessor(multiplexer);
	}

	/** Creates the overlay panels on the front stage **/
	private void createOverlay() {
		// Stack children are drawn in the order they are added: the message panel table first,
		// then the top bar, then the announcement table on top. The outer table fills the front
		// stage, and its single cell is kept as centerCell so updatePadding() can inset the whole
		// overlay.
		GameRoom room = context.getRoom();
		Session gameSession = context.getSession();
		messagePanel = new StoryDialogueOverlay(room, backStage, mainStage, assets, gameSession, gameState, contextMenu);
		topBarPanel = new StatusOverlay(room, backStage, mainStage, assets, gameSession, gameState);
		announcementPanel = new AnnouncementPanel(room, backStage, mainStage, assets,
		        gameSession, gameState, contextMenu);
		//Top bar table
		Table topTable = new Table().pad(8);
		Cell<?> c = topTable.add(topBarPanel.getActor());
		// expandY() gives this cell all spare height and bottom() pins the top bar to its lower
		// edge.
		c.bottom().expandY().row();
		//Main panel table
		Table midTable = new Table();
		midTable.add(announcementPanel.getActor()).expand().fill().row();
		Table botTable = new Table().pad(8);
		// The message panel spans the full width, is at least 192 pixels high and sits at the
		// bottom.
		botTable.add(messagePanel.getActor()).growX().expandY().minHeight(192).bottom();
		Stack stack = new Stack();
		stack.add(botTable);
		stack.add(topTable);
		stack.add(midTable);
		Table table = new Table();
		table.setName("aboveOverlayTable");
		centerCell = table.add(stack).grow();
		table.setFillParent(true);
		frontStage.addActor(table);
	}

	/** Creates the HUD panels on the back stage **/
	private void createHud() {
		// Builds the back stage HUD: a right column with the minimap above the action buttons, and
		// a left column with the action menu beside the status bars and the slot list. One
		// Vibration instance is shared by EditControlsPanel and WorldView.
		GameRoom room = context.getRoom();
		Session gameSession = context.getSession();

		Vibration vibration = new Vibration(gameState);
		chatPanel = new ActionMenuPanel(room, session, backStage, mainStage, assets, gameSession,
		        gameState, contextMenu, settings.getPropertySink(), settings.getAnalyticsSession());
		inventoryPanel = new StatusBarsPanel(room, backStage, mainStage, assets, gameSession,
		        gameState);
		containersPanel = new SlotListPanel(room, backStage, mainStage, assets, gameSession,
		        gameState);
		minimapPanel = new app.ui.overlay.MinimapPanel(room, backStage, mainStage, assets, gameSession, gameState,
		        contextMenu);
		optionsPanel = new ActionButtonsPanel(room, session, backStage, mainStage,
		        assets, gameSession, gameState, contextMenu);
		statusPanel = new CombatPanel(room, session, backStage, mainStage, assets,
				gameSession, gameState, contextMenu);
		actionBar = new EditControlsPanel(room, session, backStage, mainStage, assets,
		        gameSession, gameState, contextMenu, vibration);
		Table rightTable = new Table();
		rightTable.add(minimapPanel.getActor()).top().expandY().right().row();
		rightTable.add(optionsPanel.getActor()).right().bottom();
		Table wrapRightTable = new Table();
		wrapRightTable.setName("wrappingRightTable");
		// Kept as rightCell. The cell expands across the width and aligns right, so the padRight
		// set in updatePadding() moves the right column in from the screen edge.
		Cell<Table> cell = wrapRightTable.add(rightTable).expandY().fillY().expandX().right();
		rightCell = cell;
		Skin skin = assets.show();
		FocusScrollPane twoSidedImages = new FocusScrollPane(containersPanel.getActor(), skin, "transparent");
		// Touchable.disabled makes the pane and the slot list inside it ignore touch and mouse
		// input, including drag scrolling.
		twoSidedImages.setTouchable(Touchable.disabled);
		Table mapTable = new Table();
		mapTable.add(inventoryPanel.getActor()).left().row();
		mapTable.add(twoSidedImages).left().padTop(2).growY();
		Table leftTable = new Table();
		leftTable.add(chatPanel.getActor()).expandY().top();
		leftTable.add(mapTable).growX().top().row();
		Table wrapLeftTable = new Table();
		wrapLeftTable.setName("wrappingLeftTable");
		// Same pattern as the right side, aligned left, so padLeft moves the left column by the
		// left inset.
		leftCell = wrapLeftTable.add(leftTable).expandY().fillY().expandX().left();
		
		Table centerTable = new Table();
		centerTable.add(statusPanel.getActor()).top().expand().padTop(8);
        hudOverlay = new WorldView(context, session, backStage, mainStage, assets,
				gameState, contextMenu, vibration);
		tooltipPanel = new GuidingArrowPanel(room, backStage, mainStage, assets, gameSession, gameState, contextMenu);
		
		//Add panels in stack widget
		Stack stack = new Stack();
		stack.setFillParent(true);
		stack.add(hudOverlay.getActor());
		stack.add(actionBar.getActor());
		stack.add(wrapRightTable);
		stack.add(wrapLeftTable);
		stack.add(centerTable);
		stack.add(tooltipPanel.getActor());
		backStage.addActor(stack);
	}

	/** Switches to the next follow mode when the follow key is pressed
	 * @param keyCode  key pressed or released
	 */
	private void handleFollowKey(int keyCode) {
		// Advances to the next FollowMode with wrap-around. With three modes, ordinal 2 becomes (2
		// + 1) % 3 = 0, the first mode. A new Status localizer is built on each press.
		int followPlayerIndex = gameState.getShortcutKey(WindowType.FOLLOW);
		if (keyCode != followPlayerIndex) {
			return;
		}
		GameRoom room = context.getRoom();
		GameRoom.FollowMode followMode = room.getFollowMode();
		int nextIndex = (followMode.ordinal() + 1) % GameRoom.FollowMode.values().length;
		Localizer bundle = new Localizer(assets, "Status");
		FollowModeSwitcher.applyFollowMode(GameRoom.FollowMode.values()[nextIndex], room, bundle);
	}

	/** Handle key events on HUD
	 * @param keyCode  key pressed or released
	 */
	private void handleHudKeys(int keyCode) {
		//First check if keycode matches an attack key.
		int attackKey = gameState.getShortcutKey(WindowType.ATTACK_CREATURE);
		// The attack shortcut refreshes the menu panel's stats in any phase, because this check
		// comes before the phase return.
		if (keyCode == attackKey) {
			actionBar.getMenuPanel().refreshStats();
		}
		//Only handle other keys if no special game mode is active.
		GameRoom room = context.getRoom();
		// In any phase other than NONE, window toggles and the close, message and channel keys are
		// ignored.
		if (room.getPhase() != PlayerState.NONE) {
			return;
        }
        //Handle window keys
        ServiceLocator windows = contextMenu.getServices();
        // Each call returns early unless keyCode matches that type's shortcut. The pairings come
        // from createWindows(): CHAT opens the ChatPanel, INVENTORY the InventoryWindow, MINIMAP
        // the minimap window, CONTAINERS the ContainersTab and OPTIONS the MiscWindow.
        toggleWindow(keyCode, WindowType.CHAT, windows.getMapData());
        toggleWindow(keyCode, WindowType.INVENTORY, windows.getQuestData());
        toggleWindow(keyCode, WindowType.MINIMAP, windows.getShopData());
        toggleWindow(keyCode, WindowType.CONTAINERS, windows.getSkillData());
        toggleWindow(keyCode, WindowType.OPTIONS, windows.getPetData());
        
        //Handle non window keys
        boolean closeWindowKeyPressed = room.getFadeAmount() == 0;
        int closeWindowIndex = gameState.getShortcutKey(WindowType.CLOSE_WINDOW);
        if (keyCode == closeWindowIndex && closeWindowKeyPressed) {
            contextMenu.popUntil(contextMenu.getCurrent());
        } else if (keyCode == gameState.getShortcutKey(WindowType.START_MESSAGE)) {
			// Both chat keys act on the ChatPanel registered as map data.
			windows.getMapData().activate();
        } else if (keyCode == gameState.getShortcutKey(WindowType.NEXT_CHAT)) {
			windows.getMapData().selectNextChannel();
		}
	}

	/** Moves the character by the direction from the target selector **/
	private void handleTouchMovement() {
        // Runs every frame. tryMove is called with true here but with false for keys, and a move
        // is sent to the server only when it returns true.
        Direction buttonPress = hotkeys.selectTarget();
		if (buttonPress == null) {
			return;
        }
		if (context.getActionController().tryMove(buttonPress, true)) {
			sendMove(buttonPress);
        }
	}

	/** Perform update on game screen
	 * @param originalDelta
	 */
	private void updateSubsystems(float originalDelta) {
		// Steps each per-frame helper once, starting by advancing the meter by the delta. It is
		// called from render() and also from onUpdate() on platforms other than desktop.
		// dialogState is assigned only in init(), so this relies on init() having run.
		MeterAnimator.applyMeter(context, originalDelta);
		weatherState.sendFlagRequest();
		String mapAbsolutePath = context.getWorldTicker().findGuildName();
		textInput.sendMessage(mapAbsolutePath);
		worldState.checkAll();
		playerState.update();
		mapView.tick();
		keyBindings.update();
		dialogState.update();
		skillGrantor.update();
		notifier.update();
		cameraControl.runAllSteps();
	}

	/** Update tutorial and map change notifier **/
	private void updateCursor() {
		cursorState.update();
		mapChangeNotifier.pollMapChanges();
	}

	/** Clears keyboard focus unless a text input or key binding field holds it **/
	private void clearStaleFocus() {
		// Runs first in render(). Any focused actor that is neither a text field nor a
		// KeyBindField loses keyboard focus, so only those two kinds keep it across frames.
		Actor focusedActor = mainStage.getKeyboardFocus();
		boolean focusDisabled = focusedActor != null && !TextFieldListeners.isTextField(focusedActor)
                && !(focusedActor instanceof KeyBindField);
		if (focusDisabled) {
			mainStage.setKeyboardFocus(null);
		}
	}

	/** Polls held keys and the held touch button **/
	private void pollHeldKeys() {
		inputListener.update();
		// The touchpad's direction value goes through the same key-code mapping used for keyboard
		// releases. Only values equal to arrow or WASD key codes move the player; anything else
		// maps to UNKNOWN and is ignored.
		handleMovementKey(actionBar.getIconPanel().getTouchpad().getDirection());
	}

	/** Applies the room's side insets to the panel cells **/
	private void updatePadding() {
		// Returns early when all four pads already equal the insets; otherwise it rewrites all
		// four and invalidates the three tables so layout runs again. Example: with a left inset
		// of 44 and a right inset of 0 while leftCell still has 0, every pad is rewritten once.
		// The next frame sees 44 and 0 everywhere and returns at once.
		GameRoom room = context.getRoom();
		int newLeftPadding = room.getLeftInset();
		int newRightPadding = room.getRightInset();
		float oldLeftPadding = leftCell.getPadLeft();
		float oldRightPadding = rightCell.getPadRight();
		if (oldLeftPadding == newLeftPadding && oldRightPadding == newRightPadding) {
			float centerLeftPadding = centerCell.getPadLeft();
			float centerRightPadding = centerCell.getPadRight();
			if (centerLeftPadding == newLeftPadding && centerRightPadding == newRightPadding) {
				return;
			}
		}
		leftCell.padLeft(newLeftPadding);
		rightCell.padRight(newRightPadding);
		centerCell.padLeft(newLeftPadding);
		centerCell.padRight(newRightPadding);
		leftCell.getTable().invalidateHierarchy();
		rightCell.getTable().invalidateHierarchy();
		centerCell.getTable().invalidateHierarchy();
	}

	/** Handle incoming server messages and error handling **/
	private void checkDialogs() {
		ClientMessages.Request request;
		// Reads and hands on messages until handle() returns false, so one frame can process
		// several.
		do {
			request = session.receiveAndTrack();
		} while (viewport.handle(request));
		//Go to death screen if dead
		GameRoom room = context.getRoom();
		// A death is checked before a stored reason. It is turned into a Died reason on the room
		// before the switch to DeathDialog.
		if (room.getDeath() != null) {
			ReasonProto.Reason reason = ReasonProto.Reason.newBuilder().setDied(ReasonProto.Reason.Died.getDefaultInstance())
					.build();
			room.setReason(reason);
			setNextScreen(DeathDialog.class);
			return;
		}
		if (room.getReason() != null) {
			setNextScreen(GameScreen2.class);
			return;
		}
		//Go to main screen if the connection error persists
		Exception exception = session.getFailure();
		// A failure must be seen on two consecutive calls: the first only sets errorShown, the
		// second moves to GameScreen2. Any call without a failure clears the flag again.
		if (exception != null && errorShown) {
			setNextScreen(GameScreen2.class);
		}
		errorShown = exception != null;
	}

	/**
	 * From this screen, onKeyPressed always receives false as its second argument.
	 */
	private void setKeyPressed(int keyCode, boolean press) {
		// The hotkey bar acts on the press; a release changes nothing there.
		if (press) {
			actionBar.getStatusPanel().onKeyPressed(keyCode, false);
		}
	}

	/** Handle movement hotkeys. Arrow keys or WASD.
	 * @param keyCode  key pressed or released
	 */
	private void handleMovementKey(int keyCode) {
        // Any arrow or WASD value first cancels a pending walk request. If tryMove(heading, false)
        // fails, the player only turns to face the heading, and not even that while the room holds
        // a pending move under the player's own id.
        Direction heading = toDirection(keyCode);
		if (heading == Direction.UNKNOWN) {
			return;
        }
		GameRoom room = context.getRoom();
		room.setWalkRequest(null);
		if (context.getActionController().tryMove(heading, false)) {
			sendMove(heading);
		} else {
			if (room.getPendingMoves().containsKey(room.getPlayerId())) {
				return;
            }
            room.getPlayer().setFacing(heading);
		}
	}

	private void sendMove(Direction heading) {
		// Wraps the direction in a Move action inside a Response message on the heartbeat
		// connection.
		session.send(ClientMessages.Response.newBuilder()
				.setAction(ActionProto.Action.newBuilder()
						.setMove(ActionProto.Move.newBuilder().setDirection(heading)))
				.build());
	}

	/** Creates the game windows and registers them with the window manager **/
	private void createWindows() {
		// Registers each window under a ServiceLocator slot, and handleHudKeys() and
		// syncClothingSelection() look the windows up by these slots. The locals chatPanel and
		// minimapPanel shadow the fields of the same names.
		GameRoom room = context.getRoom();
		Session gameSession = context.getSession();
		ChatPanel chatPanel = new app.ui.panels.ChatPanel(room, session, assets, gameState, gameSession,
		        contextMenu, settings.getServerConfig());
		InventoryWindow inventoryWindow = new app.ui.panels.InventoryWindow(room, session, assets,
		        gameState, gameSession, contextMenu);
		MinimapPanel minimapPanel = new app.ui.panels.MinimapPanel(room, session, assets, gameState,
		        gameSession, contextMenu);
		StorylineTab storylineTab = new app.ui.panels.StorylineTab(room, session, assets, gameState,
		        gameSession, contextMenu);
		ContainersTab containersTab = new app.ui.panels.ContainersTab(room, session, assets,
		        gameState, gameSession, contextMenu, settings);
		ClothingScreen clothingScreen = new app.ui.panels.ClothingScreen(
		        room, session, assets, gameState, gameSession, contextMenu);
		GearRenderSource gearRenderData = settings.getRenderSource();
		MiscWindow miscWindow = new app.ui.panels.MiscWindow(room, session,
		        assets, gameState, gameSession, contextMenu,
		        gearRenderData.getAvatarRenderer(), gearRenderData.getItemRenderer(),
		        context.getDirector().getMusic(), context.getRenderer());
		MapEventShopScreen mapEventPanel = new app.ui.panels.MapEventShopScreen(
		        room, session, assets, gameState, gameSession, contextMenu);
		contextMenu.getServices().setMapData(chatPanel).setQuestData(inventoryWindow).setShopData(minimapPanel)
				.setGuildData(storylineTab).setSkillData(containersTab).setItemData(clothingScreen).setPetData(miscWindow)
				.setMonsterData(mapEventPanel);
	}

	/** Fades both stages by the room's fade amount **/
	private void updateAlpha() {
		// A fade amount f gives an alpha of 1 - 0.8 times f, so f = 0.5 gives 0.6 and f = 1 gives
		// 0.2. The zero case is written separately and also gives 1.
		float windowAnimation = context.getRoom().getFadeAmount();
		float alpha = windowAnimation == 0 ? 1 : 1 - 0.8f * windowAnimation;
		mainStage.getRoot().setColor(1, 1, 1, alpha);
		backStage.getRoot().setColor(1, 1, 1, alpha);
	}

	/**
	 * Arrow keys and WASD map to compass directions; every other value, including touchpad values
	 * that match neither, gives UNKNOWN.
	 */
	private Direction toDirection(int keyCode) {
		if (keyCode == Input.Keys.LEFT || keyCode == Input.Keys.A) {
			return Direction.WEST;
		}
		if (keyCode == Input.Keys.RIGHT || keyCode == Input.Keys.D) {
			return Direction.EAST;
		}
		if (keyCode == Input.Keys.UP || keyCode == Input.Keys.W) {
			return Direction.NORTH;
		}
		if (keyCode == Input.Keys.DOWN || keyCode == Input.Keys.S) {
			return Direction.SOUTH;
		}
		return Direction.UNKNOWN;
	}

	@Override
	//Resets the session unless the player died or a restart is pending
	public void dispose2() {
		super.dispose2();
		GameRoom room = context.getRoom();
		// A non-null view state here is the same state that makes render() schedule a new
		// GameScreen, so in that case the session is kept.
		boolean disconnectSessions = room.getDeath() == null && room.getViewState() == null;
        if (disconnectSessions) {
        	SessionResetter.resetSession(context);
        }
        // Music volume is set back to full whether or not the session was reset.
        context.getDirector().getMusic().setVolume(1.0F);
		// messagePanel is assigned only in createOverlay(), so it is null if init() never ran.
		if (messagePanel != null)
        	messagePanel.close();
	}

	@Override
	void init() {
		setUpInput();
		createWindows();
		createHud();
		createOverlay();
		cameraControl.runStorylineSteps();
		GameRoom room = context.getRoom();
		cursorState = new TutorialController(room, actionBar.getIconPanel().getTouchpadHolder());
		menuPanel = new MissionLauncher(room, session, assets, gameState, context.getSession(), contextMenu);
		dialogState = new DamageAlertHandler(context.getRoom(), assets, contextMenu);
		syncClothingSelection();
		refreshView();
	}

	@Override
	public void render() {
		clearStaleFocus();
		updatePadding();
		float deltaTime = Gdx.graphics.getRawDeltaTime();
		updateSubsystems(deltaTime);
		pollHeldKeys();
		handleTouchMovement();
		MeterAnimator.applyMeterSnap(context, deltaTime);
		checkDialogs();
		updateCursor();
		timer.update();
		chatPanel.update();
		inventoryPanel.update();
		containersPanel.refresh();
		minimapPanel.refresh();
		optionsPanel.update();
		statusPanel.update();
		topBarPanel.update();
		announcementPanel.refresh();
		actionBar.refresh();
		hudOverlay.update();
		tooltipPanel.refresh();
		messagePanel.update();
		menuPanel.tryStartMission();
		context.getDirector().update();
		updateAlpha();
		context.getRenderer().render();
		super.render();
		if (context.getRoom().getViewState() != null) {
			// Requests a new instance of this screen whenever a view state is set, which
			// dispose2() reads to skip the session reset.
			setNextScreen(GameScreen.class);
        }
		inputRouter.report();
		audio.show();
		chatLog.update();
		renderer.update();
	}

	@Override
	void onUpdate(float deltaTime) {
		super.onUpdate(deltaTime);
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			return;
		}
		updateSubsystems(deltaTime);
		MeterAnimator.applyMeterSnap(context, deltaTime);
	}

}
